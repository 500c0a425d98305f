/*
 * Robolectric tests that build and start GameActivity, then drive its static GameView with taps,
 * back presses and payment results. Each test gets a fresh activity from the field initializers.
 * Payment attempts show the failure toast here, so a test that needs success calls payResult(0,
 * ...) itself.
 */
package jjx.game.main.act.jx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.media.SoundPool;
import android.os.Looper;
import android.view.*;

import com.skymobi.free.FreePayment;

import jjx.game.main.act.yyh.jx.R$raw;
import jjx.game.ui.ButtonSprite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * setup runs create, start and resume, so the activity is resumed before each test body.
	 */
	ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
	GameActivity activity = controller.get();
	GameView view = GameActivity.gameView;

	@After
	public void close(){
		// Flag 29 is static, so without this reset a test that paid would leave the game unlocked
		// for later tests.
		PlayerState.unlockedFlags[29] = false;
	}
	void tap(float x, float y){
		// Sending DOWN then UP at the same point lets ButtonSprite see a press before the release,
		// which its tap rule needs.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}
	void idle(){
		// This runs the tasks posted to the main looper, so their effects are in place before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	void back(){
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
	void openGame(){// 测试里代答：已支付
		// While locked, changeState(1) starts the payment, and payResult(0, ...) then reports
		// success for it.
		view.changeState(1);
		activity.payResult(0, new FreePayment.PayOrder());
	}
	GoldButtonView goldView(){
		// In these tests index 0 holds the gold ButtonSprite, so the gold view is expected at
		// index 1.
		return (GoldButtonView) view.spriteLayer.get(1);
	}

	@Test
	public void start(){
		// Checks that the view is the content root's first child, the window is fullscreen, the
		// map is the start scene and the wake lock is held.
		assertSame(view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(-1, view.state);
		assertEquals("button_jinbi", ((ButtonSprite) view.spriteLayer.get(0)).name);
		assertNotNull(goldView());
		assertTrue(activity.wakeLock.isHeld());
	}

	@Implements(SoundPool.class)
	public static class PoolShadow extends ShadowSoundPool {
		static boolean paused;
		@Implementation protected void autoPause(){ paused = true; }
		@Implementation protected void autoResume(){ paused = false; }
	}

	@Test
	@Config(shadows = PoolShadow.class)
	public void lifeCycle(){
		// Pausing must pause the sounds and release the wake lock, resume restores both, and
		// destroy leaves the lock released.
		controller.pause();
		assertTrue(PoolShadow.paused);
		assertFalse(activity.wakeLock.isHeld());
		controller.resume();
		assertFalse(PoolShadow.paused);
		assertTrue(activity.wakeLock.isHeld());
		controller.destroy();
		assertFalse(activity.wakeLock.isHeld());
	}

	@Test
	public void backOnWorldMapAsks(){
		// On the world map, back opens the exit dialog. Its negative button only dismisses it, and
		// the positive button finishes the activity.
		back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否退出游戏", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backByState(){
		// State 2 ignores back and state 5 returns to the map. In the menu (3), the first back
		// hides the menu and the second returns to the map.
		view.changeState(2);
		back();
		assertEquals(2, view.state);
		view.changeState(5);
		back();
		assertEquals(-1, view.state);
		view.changeState(3);
		back();
		assertFalse(view.menuPanel.isShowing());
		assertEquals(3, view.state);
		back();
		assertEquals(-1, view.state);
		// In a level the layer is disabled. Back opens pause and enables the layer; with the shop
		// open, back closes only the shop, and the next back closes pause and disables the layer
		// again.
		openGame();
		assertFalse(view.spriteLayer.enabled);
		back();
		assertTrue(view.pausePanel.isShowing() && view.spriteLayer.enabled);
		ButtonSprite gold = (ButtonSprite) view.spriteLayer.get(0);
		tap(gold.x + 30, gold.y + 30);
		back();
		assertFalse(view.goldStatus.isShowing());
		assertTrue(view.pausePanel.isShowing());
		back();
		assertFalse(view.pausePanel.isShowing() || view.spriteLayer.enabled);
		// With help showing, back hides help without opening pause, and with the player panel
		// showing, pause also stays closed.
		view.helpPanel.setShowing(true);
		back();
		assertFalse(view.helpPanel.isShowing() || view.pausePanel.isShowing());
		view.playerState = new PlayerState();
		view.playerState.showing = true;
		back();
		assertFalse(view.pausePanel.isShowing());
	}

	@Test
	public void buyGold(){
		ButtonSprite gold = (ButtonSprite) view.spriteLayer.get(0);
		tap(gold.x + 30, gold.y + 30);
		assertTrue(view.goldStatus.isShowing());
		// Tapping 120 pixels below the shop's top picks the row that, going by the later
		// assertion, holds the 600000-gold pack.
		tap(view.goldStatus.x + 10, view.goldStatus.y + 120);
		assertEquals("支付失败。", ShadowToast.getTextOfLatestToast());
		assertEquals(0, view.goldStatus.gold);
		activity.payResult(0, new FreePayment.PayOrder());// 测试里代答：已支付
		assertEquals(600000, view.goldStatus.gold);
		// A successful payment adds the pack's gold and plays the gain sound.
		assertTrue(shadowOf(view.music.pool).wasResourcePlayed(R$raw.jinbi));
	}

	@Test
	public void openGameAsksPayment(){
		// A tap on empty map area tries to enter a level. The failed payment keeps the map, and a
		// later success sets flag 29, clears needPayment and enters the level.
		tap(150, 400);
		assertEquals("支付失败。", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, view.state);
		activity.payResult(0, new FreePayment.PayOrder());
		assertTrue(PlayerState.unlockedFlags[29]);
		assertFalse(view.needPayment);
		assertEquals(1, view.state);
	}

	@Test
	public void goldPanel(){
		// The expected x is the screen width minus 170 minus 140: 10 at 320 wide in portrait, 160
		// at 470 wide in landscape.
		assertEquals(320 - 170 - 140, goldView().posX, 0);
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		// The same GameView survives the configuration change, and its layout is recomputed for
		// the new width.
		assertSame(view, GameActivity.gameView);
		assertEquals(470 - 170 - 140, goldView().posX, 0);
		view.changeState(3);
		// In the menu scene the gold view sits at (200, 5) instead.
		assertEquals(200, goldView().posX, 0);
		assertEquals(5, goldView().posY, 0);
		view.goldStatus.gold = 1234567;
		StringBuilder digits = new StringBuilder();
		// This canvas records each source column divided by 41, the digit cell width, so the drawn
		// digits read back as the gold value.
		view.draw(new Canvas(Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)){
			@Override
			public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p){
				digits.append(src.left / 41);
			}
		});
		assertEquals("1234567", digits.toString());
	}
}
