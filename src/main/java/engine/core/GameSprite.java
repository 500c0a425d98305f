/*
 * A base class for the members of a sprite layer. Subclasses must draw themselves. Relayout does
 * nothing by default, and touch handling does not claim the event unless a subclass overrides it.
 */
package engine.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public abstract class GameSprite {// 精灵基类
	public abstract void draw(Canvas c, Paint p);

	/** 屏幕或场景变化后重新定位 */
	public void updateLayout(){}

	/** 触摸事件，取走时返回 true */
	public boolean onTouch(MotionEvent e){
		return false;
	}
}
