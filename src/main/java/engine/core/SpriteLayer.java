/*
 * An ordered list of sprites drawn first to last. Touches go to them in that same order until one
 * claims the event, and no sprite gets a touch while the layer is disabled.
 */
package engine.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

public class SpriteLayer extends ArrayList<GameSprite> {// 精灵层：当前场景的精灵
	public boolean enabled = true;// 是否接受点击

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	public void draw(Canvas c, Paint p){
		for (GameSprite s : this) s.draw(c, p);
	}
	public boolean onTouch(MotionEvent e){
		if (enabled){
			for (GameSprite s : this) if (s.onTouch(e)) return true;
		}
		return false;
	}
}
