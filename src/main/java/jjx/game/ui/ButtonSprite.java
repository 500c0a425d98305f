/*
 * A button sprite that draws its normal or pressed frame, stretched to width*scaleX by
 * height*scaleY, and reports a tap to GameView.onButton by name. A tap counts only when an earlier
 * event already pressed the button and the release lands inside it.
 */
package jjx.game.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import engine.core.GameSprite;

import jjx.game.main.act.jx.GameView;

import java.util.ArrayList;

public class ButtonSprite extends GameSprite {// 按钮精灵
	public String name;
	public ArrayList frames;// 0 常态，1 按下
	public GameView gameView;
	public float x, y, width, height, scaleX = 1, scaleY = 1;
	public boolean pressed;

	public ButtonSprite(String name, ArrayList frames, GameView gameView){
		this.name = name;
		this.frames = frames;
		this.gameView = gameView;
	}
	public void setSize(float width, float height){
		this.width = width;
		this.height = height;
	}
	public void setPosition(float x, float y){
		this.x = x;
		this.y = y;
	}
	public void setScaleX(float scaleX){
		this.scaleX = scaleX;
	}
	public void setScaleY(float scaleY){
		this.scaleY = scaleY;
	}
	@Override
	public void draw(Canvas c, Paint p){
		// A null source rect draws the whole frame, scaled into the destination.
		c.drawBitmap((Bitmap) frames.get(pressed ? 1 : 0), null,
				new RectF(x, y, x + width * scaleX, y + height * scaleY), p);
	}
	/** 按下显示按下帧，在按钮上抬起时通知游戏视图 */
	@Override
	public boolean onTouch(MotionEvent e){
		boolean inside = e.getX() >= x && e.getX() < x + width * scaleX
				&& e.getY() >= y && e.getY() < y + height * scaleY;
		boolean up = e.getAction() == MotionEvent.ACTION_UP, wasPressed = pressed;
		// Moving off the button or lifting clears pressed, so the normal frame shows again.
		pressed = inside && !up;
		// A lone release does not fire, because pressed must have been set by an earlier DOWN or
		// MOVE inside the button.
		if (up && inside && wasPressed){
			gameView.onButton(name);
		}
		// The event is also claimed when the finger leaves a pressed button, so later sprites and
		// GameView's map handling never see that release.
		return inside || wasPressed;
	}
}
