/*
 * GameResources.load adds one frame list per name in names order, so indexOf(name) also indexes
 * frames. A name that is not listed gives -1.
 */
package jjx.game.main.act.jx;

import java.util.ArrayList;
import java.util.Arrays;

public final class FrameTable {// 帧表：每个精灵名一组帧
	public static final String[] names = {"button_jinbi", "button_game_mianfjb"};
	public static final ArrayList frames = new ArrayList();

	public static int indexOf(String name){
		return Arrays.asList(names).indexOf(name);
	}
}
