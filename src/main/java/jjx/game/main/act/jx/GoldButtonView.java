/*
 * Draws the gold panel with the player's current gold and places a gold button, plus an optional
 * free-gold button, in the sprite layer beside it. The panel position depends on gameView.mode.
 * Mode 3 fixes it at (200, 5), and other modes place it the panel's width plus 140 px in from the
 * right edge.
 */
package jjx.game.main.act.jx;

import android.graphics.Canvas;
import android.graphics.Paint;

import engine.core.GameSprite;
import engine.core.SpriteDrawer;

import jjx.game.ui.ButtonSprite;
import jjx.game.res.GameResources;

import java.util.ArrayList;

public final class GoldButtonView extends GameSprite  {// 按钮类	
	public GameView gameView;
	public float posX, posY;
	public ButtonSprite freeButton;
	public ButtonSprite goldButton;
	
	/**
	 * Field initializers run before the constructor body, so the checks below see false and
	 * freeButton stays null.
	 */
	public boolean showFreeButton = false;
	
	/** 构造函数，参数为游戏场景视图类 */
	public GoldButtonView(GameView gameView){
			
		this.gameView = gameView;
		if (this.gameView.mode == 3){
			posX = 200;
			posY = 5;
		}
		else{
			posX = this.gameView.screenWidth-GameResources.goldPanelBitmap.getWidth()-140;
			posY = 15;
		}
		//金币按钮
		goldButton = new ButtonSprite("button_jinbi",(ArrayList) FrameTable.frames.get(FrameTable.indexOf("button_jinbi")),gameView);
		goldButton.setSize(100, 100);
		// Button offsets are measured from posX/posY, and mode 3 replaces them further down.
		goldButton.setPosition(posX-32,posY + 40);
		gameView.spriteLayer.add(goldButton);
		goldButton.setScaleX(0.7f);
		goldButton.setScaleY(0.7f);
		
		//免费金币按钮
		if (showFreeButton){
			freeButton = new ButtonSprite("button_game_mianfjb",
					(ArrayList) FrameTable.frames.get(FrameTable.indexOf("button_game_mianfjb")),gameView);
			freeButton.setSize(100, 100);
			freeButton.setPosition(posX-135,posY + 40);
			gameView.spriteLayer.add(freeButton);
			freeButton.setScaleX(0.7f);
			freeButton.setScaleY(0.7f);
		}
		
		if (this.gameView.mode == 3){
			goldButton.setPosition(posX-50,posY + 30);
			if (showFreeButton){
				freeButton.setPosition(posX-135,posY + 30);
			}
		}
	}
	/** 方法：描画按钮 参数：画布，画笔 */
	@Override
	public final void draw(Canvas c, Paint p){				
		c.drawBitmap(GameResources.goldPanelBitmap,posX, posY, p);
		// The gold value is drawn with the digits bitmap, starting 40 px right of and 5 px below
		// the panel.
		SpriteDrawer.draw(c, GameResources.goldDigitsBitmap, gameView.goldStatus.gold,-25, 
				(int) posX + 40,
				(int) posY + 5, 
				41, 40, 8, p);
	}
	
	@Override
	public final void updateLayout(){
		// Repeats the constructor's position rule so the panel follows a new screen width. The
		// buttons keep the positions set in the constructor.
		if (this.gameView.mode == 3){
			posX = 200;
			posY = 5;
		}
		else{
			posX = this.gameView.screenWidth-GameResources.goldPanelBitmap.getWidth()-140;
			posY = 15;
		}
	}
}
