/*
 * Loads the gold panel images, and two frames for each FrameTable name, from assets into statics
 * that sprites read later. The null check on the panel image keeps a second call from loading them
 * again.
 */
package jjx.game.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jjx.game.main.act.jx.FrameTable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class GameResources {// 游戏图片，启动时从 assets 载入
	public static Bitmap goldPanelBitmap;// 金币面板
	public static Bitmap goldDigitsBitmap;// 金币数字条

	public static void load(Context ctx){
		if (goldPanelBitmap != null) return;// 只载入一次
		goldPanelBitmap = bitmap(ctx, "gold_panel");
		goldDigitsBitmap = bitmap(ctx, "gold_digits");
		for (String name : FrameTable.names){
			// Frame 0 comes from name_0.png and frame 1 from name_1.png, matching ButtonSprite's
			// normal and pressed frames.
			FrameTable.frames.add(new ArrayList(Arrays.asList(bitmap(ctx, name + "_0"), bitmap(ctx, name + "_1"))));
		}
	}
	public static Bitmap bitmap(Context ctx, String name){
		try (InputStream in = ctx.getAssets().open(name + ".png")){
			return BitmapFactory.decodeStream(in);
		} catch (IOException e){
			// A missing asset becomes an unchecked exception, so callers fail instead of getting a
			// null bitmap.
			throw new RuntimeException(e);
		}
	}
}
