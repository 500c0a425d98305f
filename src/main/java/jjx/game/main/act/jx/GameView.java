/*
 * This is the game's main view. The constructor loads images and sounds, builds the panels and
 * starts on the world map. changeState swaps scenes by rebuilding the sprite layer, but while the
 * game is locked it turns entry into a level into a payment request to the activity. While the
 * gold shop shows, touches go to it. Otherwise they go to the sprite layer, and a release nothing
 * claims on the world map starts a level. onDraw paints the background, then the sprites, then the
 * panels, and schedules its own next redraw.
 */
package jjx.game.main.act.jx;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import engine.core.GameDialogs;
import engine.core.GameSprite;
import engine.core.SpriteLayer;

import jjx.game.res.GameResources;
import jjx.game.ui.GoldStatus;
import jjx.game.ui.Panel;

public class GameView extends View {// 主游戏视图
	public GameActivity activity;
	public int state, mode;// 场景：-1 世界地图，1 关卡，3 菜单
	public int screenWidth;
	public int payType;// 0 开通游戏，1 到 3 金币包
	public boolean needPayment;// 游戏未开通
	public SpriteLayer spriteLayer = new SpriteLayer();
	public Panel menuPanel, helpPanel, pausePanel, bagPanel, sellPanel;
	public GoldStatus goldStatus;
	public Panel[] panels;
	public PlayerState playerState;
	public GameMusic music;
	public Paint paint = new Paint();

	public GameView(GameActivity activity){
		super(activity);
		this.activity = activity;
		GameDialogs.activity = activity;
		GameResources.load(activity);
		music = new GameMusic(activity);
		// goldStatus comes last in panels, so it is drawn over the other panels.
		panels = new Panel[]{menuPanel = panel("menu"), helpPanel = panel("help"), pausePanel = panel("pause"),
				bagPanel = panel("bag"), sellPanel = panel("sell"),
				goldStatus = new GoldStatus(GameResources.bitmap(activity, "shop"), this)};
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Flag 29 is read once here, so needPayment must be updated separately when the flag
		// changes.
		needPayment = !PlayerState.unlockedFlags[29];
		changeState(-1);
	}
	Panel panel(String name){
		return new Panel(GameResources.bitmap(activity, name));
	}

	/** 切换场景，游戏未开通时进关卡先支付 */
	public void changeState(int s){
		// This returns before touching state or the layer, so the current scene stays as it was.
		if (s == 1 && needPayment){
			payType = 0;
			activity.createPayment(400, "开通游戏", "开通全部关卡");
			return;
		}
		state = mode = s;
		menuPanel.setShowing(s == 3, 0);
		// Clearing drops every sprite, so the layer is rebuilt on each scene change.
		spriteLayer.clear();
		spriteLayer.setEnabled(s != 1);// 关卡中精灵层不接受点击
		spriteLayer.add(new GoldButtonView(this));
	}
	public void refreshLayout(){
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		for (GameSprite s : spriteLayer) s.updateLayout();
	}
	public void pauseGame(){
		music.pool.autoPause();
	}
	public void resumeGame(){
		music.pool.autoResume();
	}
	/** 按钮点击 */
	public void onButton(String name){
		if (name.equals("button_jinbi")) goldStatus.setShowing(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e){
		boolean up = e.getAction() == MotionEvent.ACTION_UP;
		if (goldStatus.isShowing()){
			if (up) goldStatus.onTouch(e.getX(), e.getY());
		}
		else if (!spriteLayer.onTouch(e) && up && state == -1){
			changeState(1);// 世界地图上点空白处进入关卡
		}
		return true;
	}
	@Override
	protected void onDraw(Canvas c){
		c.drawColor(state == 1 ? Color.rgb(40, 90, 40) : Color.rgb(30, 50, 90));
		spriteLayer.draw(c, paint);
		for (Panel panel : panels) panel.draw(c, paint);
		// Rescheduling from onDraw gives about 25 frames a second for as long as the view keeps
		// being drawn.
		postInvalidateDelayed(40);// 每 40 毫秒重画
	}
}
