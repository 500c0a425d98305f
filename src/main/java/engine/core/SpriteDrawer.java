/*
 * Draws an integer from a horizontal strip of digit cells, keeping only its last maxLength digits.
 */
package engine.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class SpriteDrawer {
	/** 用数字条（每格 w x h，0 到 9）描画数值：space 为格间距，最多 maxLength 位 */
	public static void draw(Canvas c, Bitmap digits, int value, int space, int x, int y,
			int w, int h, int maxLength, Paint p){
		String s = String.valueOf(value);
		// This keeps the low digits: 1234567 with maxLength 5 becomes "34567", and a shorter value
		// is left whole.
		s = s.substring(Math.max(0, s.length() - maxLength));
		for (int i = 0; i < s.length(); i++){
			int d = s.charAt(i) - '0';
			int dx = x + i * (w + space);
			// Digit d takes source columns d*w to d*w+w, so with w 41 the digit 3 spans 123 to
			// 164.
			c.drawBitmap(digits, new Rect(d * w, 0, d * w + w, h), new Rect(dx, y, dx + w, y + h), p);
		}
	}
}
