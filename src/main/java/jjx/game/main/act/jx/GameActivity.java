/*
 * Hosts the game as a full-screen activity: it creates the shared static GameView, keeps a screen
 * wake lock while in the foreground, and passes lifecycle events on to the view, the payment
 * object and the analytics agent. A purchase takes two steps. createPayment builds the order and
 * payment object, then the SDK's jarLoadResult callback starts it, and payResult applies the
 * reward chosen by gameView.payType. The back key is routed through gameView.state, so in several
 * states it closes an open panel or changes state instead of showing the exit dialog.
 */
package jjx.game.main.act.jx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.skymobi.free.FreePayment;
import com.skymobi.freesky.FreeSkySdk;
import com.umeng.analytics.MobclickAgent;

import engine.core.GameDialogs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class GameActivity extends Activity implements FreePayment.payEventNotify {

	/**
	 * Static, so it is shared by every instance of this activity; each onCreate replaces it.
	 */
	public static GameView gameView;//主游戏视图类	
	public PowerManager.WakeLock wakeLock;//防止屏幕进入睡眠

	/**
	 * Set only by createPayment and null until the first purchase, so every lifecycle hook checks
	 * it for null.
	 */
	private FreePayment payment;
	
	private boolean paymentPending;
	
	/**
	 * 在进程列表中查找本应用所在的行，并遍历该行的前两个字段
	 */
	@SuppressWarnings("unused")
	public static void checkProcessRunning(Context ctx){
		
		String pkgName = ctx.getPackageName();
        String input = null;
        Process p = null;
        BufferedReader in = null;
        try {
            p = Runtime.getRuntime().exec("ps");
            in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while( (input = in.readLine()) !=null){
                if(input.contains(pkgName))
                break;
            }
            in.close();
            // No line contained the package name, so readLine ended with null and there is nothing
            // to tokenize.
            if (input == null) return;
            StringTokenizer st = new StringTokenizer(input);
            int counter = 0;
            while(st.hasMoreTokens()){
                counter++;
                if (counter == 2){
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
	}
	public final void createPayment(int payAmount, String title, String description){
		FreePayment.PayOrder payOrder = new FreePayment.PayOrder();
		// 此为游戏订单号，便于定位订单
		payOrder.orderCode = "0";
		payOrder.payAmount = payAmount;
		payOrder.title = title;
		payOrder.description = description;
		//此为支付结果通知
		payOrder.notify = this;
		//此为应用服务器通知地址。
		payOrder.notifyUrl = "http://www.game.example/";
		payment = new FreePayment(this, payOrder);
	}
	@Override
	public void jarLoadResult(int retCode) {
		// Any nonzero code leaves the payment unstarted. This relies on createPayment having run
		// first, otherwise payment is null.
		if (retCode == 0) {
			paymentPending = true;
			payment.startPayment();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (gameView != null){
			gameView.refreshLayout();
		}
	}
	
	/** 重载Activity的生命周期相关方法 分别是 onCreate onStart onPause onResume 
	 * onRestart onStop onDestroy
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        //设置没有标题
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);	
        // 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		//创建游戏视图
        gameView = new GameView(this);
        setContentView(gameView);
        // 防止屏幕睡眠
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The bright lock keeps the screen on at full brightness. onPause releases it and onResume
        // acquires it again, so it is held only while the activity is in the foreground.
        wakeLock = pm.newWakeLock(
        		PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST"); 
				// SCREEN_BRIGHT_WAKE_LOCK使屏幕长亮，不会变暗，功耗较大
        wakeLock.acquire();
        FreeSkySdk.getInstance().init(this);		
        FreeSkySdk.getInstance().doActiveReoprt();
		FreeSkySdk.getInstance().doCheckUpdate();
		MobclickAgent.onError(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isHeld check stops a second release after onPause has already released the lock,
		// which would throw.
		if (wakeLock != null && wakeLock.isHeld()){
			wakeLock.release();
		}
		if (payment != null){
			payment.onDestroy();
		}
	}

	/**
	 * 重载Android系统物理键事件处理Event
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back depends on gameView.state. State 2 ignores it. States 5, 6, 7, -2 and 4 switch to
		// state -1. State 3 closes the menu panel or switches to -1. State 1 closes the topmost
		// panel. Every other state, including -1, reaches the confirmation dialog, and -1 gets its
		// own message.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (gameView.state == 2) {
				return false;
			}
			if (gameView.state == 5 || gameView.state == 6 || gameView.state == 7
					|| gameView.state == -2 || gameView.state == 4) {
				gameView.changeState(-1);
				return false;
			}
			String title = "提示";
			String message = "是否退出?";
			if (gameView.state == 3) {
				if (gameView.menuPanel.isShowing()){
					gameView.menuPanel.setShowing(false, 0);
				}
				else{
					gameView.changeState(-1);
				}
				return false;
			} else if (gameView.state == 1) {
				if (gameView.playerState != null && gameView.playerState.isShowing()){
					return false;
				}
				// Closing help also disables the sprite layer, the same as closing the pause panel
				// below.
				if (gameView.helpPanel.isShowing()){
					gameView.helpPanel.setShowing(false);
					gameView.spriteLayer.setEnabled(false);
					return false;
				}
				if (!gameView.pausePanel.isShowing()){
					if ((gameView.playerState == null)||(!gameView.playerState.isShowing())){
						gameView.pausePanel.setShowing(true);
						gameView.spriteLayer.setEnabled(true);
					}
					return false;
				}
				// With the pause panel open, back closes the bag, gold or sell panel, in that
				// order of priority. Only when none of them is open does it close the pause panel
				// itself.
				if (gameView.bagPanel.isShowing() || gameView.goldStatus.isShowing()
						|| gameView.sellPanel.isShowing()){
					if(gameView.bagPanel.isShowing()){
						gameView.bagPanel.setShowing(false);
						return false;
					}
					else if(gameView.goldStatus.isShowing()){
						gameView.goldStatus.setShowing(false);
						return false;	
					}
					else if (gameView.sellPanel.isShowing()){
						gameView.sellPanel.setShowing(false);
						return false;
					}
				}else{
					gameView.pausePanel.setShowing(false);
					gameView.spriteLayer.setEnabled(false);
					return false;
				}
				message = "是否返回世界地图?";		
			} else if (gameView.state == -1){
				message = "是否退出游戏";
			}
			// The dialog is built on GameDialogs.activity, and both listeners get this activity so
			// they can act on the choice.
			AlertDialog.Builder builder = new AlertDialog.Builder(GameDialogs.activity);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton("确定",new ExitConfirmListener(this));
			builder.setNegativeButton("取消", new ExitCancelListener(this));
			builder.create().show();
			// Returning true marks back as consumed, so the activity stays open until the user
			// picks an option.
			return true;
		} else 
			return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (gameView != null){
			gameView.pauseGame();
		}
		if (wakeLock != null && wakeLock.isHeld()){// 离开前台时放开屏幕常亮
			wakeLock.release();
		}
		if(payment != null){
			payment.onPause();
		}
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (gameView != null){
			gameView.resumeGame();
		}	
		// Acquire only when the lock is not held, because wake locks are reference counted by
		// default and a second acquire would need two releases.
		if (wakeLock != null && !wakeLock.isHeld()){
			wakeLock.acquire();
		}
		if (payment != null){
			payment.onResume();
		}
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/** 
	 * 支付结果回调方法
	 */
    @Override
	public void payResult(int resultCode, FreePayment.PayOrder payOrder) {
		// Only code 0 changes game data. Codes -1, -2 and -3 only show a toast, and any other code
		// does nothing.
		switch (resultCode) {
		case 0: // 支付成功
			String text = "";
			// Example: payType 0 unlocks the game by clearing needPayment, switching to state 1
			// and setting unlocked flag 29. Types 1, 2 and 3 add 200000, 600000 and 1000000 gold.
			// Any other payType leaves the text empty, so the toast shows only the order number.
			switch(gameView.payType){
			case 0:
				gameView.needPayment = false;
				gameView.changeState(1);
				PlayerState.unlockedFlags[29] = true;
				gameView.music.playUnlock();
				text = "支付成功游戏已开通!!";
				break;
			case 1:
				gameView.goldStatus.gold += 200000;
				gameView.music.playGain();
				text = "支付成功获得200000金币";
				break;
			case 2:
				text = "支付成功获得600000金币";
				gameView.goldStatus.gold += 600000;
				gameView.music.playGain();
				break;
			case 3:
				text = "支付成功获得1000000金币";
				gameView.goldStatus.gold += 1000000;
				gameView.music.playGain();
				break;
			}			
			Toast.makeText(this, text + "订单号为！" + payOrder.tradeCode,
					Toast.LENGTH_SHORT).show();
			break;

		case -1: // 支付失败
			Toast.makeText(this, "支付失败。", Toast.LENGTH_SHORT).show();
			break;

		case -2: // 用户取消
			Toast.makeText(this, "用户取消支付。", Toast.LENGTH_SHORT).show();
			break;

		case -3: // 等待结果
			Toast.makeText(this, "等待支付结果。订单号为" + payOrder.tradeCode,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
