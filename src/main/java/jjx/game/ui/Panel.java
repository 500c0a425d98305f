/*
 * A bitmap drawn at its position, which defaults to (20, 80), but only while it is showing.
 */
package jjx.game.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Panel {// 面板：显示时描画它的图
	public Bitmap bitmap;
	public boolean showing;
	public float x = 20, y = 80;

	public Panel(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	public boolean isShowing(){
		return showing;
	}
	public void setShowing(boolean showing){
		this.showing = showing;
	}
	/** page：页码，占位面板只有一页 */
	public void setShowing(boolean showing, int page){
		setShowing(showing);
	}
	public void draw(Canvas c, Paint p){
		if (showing) c.drawBitmap(bitmap, x, y, p);
	}
}
