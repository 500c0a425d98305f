/*
 * Holds the gold count and the shop panel. The panel image is split into as many equal rows as
 * there are packs, and a tap on a row starts payment for that pack.
 */
package jjx.game.ui;

import android.graphics.Bitmap;

import jjx.game.main.act.jx.GameView;

public class GoldStatus extends Panel {// 金币数与金币商店
	public static final int[] prices = {200, 400, 600};// 三个金币包的价格（分）
	public static final String[] names = {"200000金币", "600000金币", "1000000金币"};
	public int gold;
	public GameView gameView;

	public GoldStatus(Bitmap bitmap, GameView gameView){
		super(bitmap);
		this.gameView = gameView;
	}
	/** 点中第 i 行购买第 i 个金币包，点在别处关闭商店 */
	public void onTouch(float tx, float ty){
		// For example, with a 300-pixel image at y 80, a tap at y 200 gives floor(120*3/300) = 1,
		// the second pack.
		int i = (int) Math.floor((ty - y) * prices.length / bitmap.getHeight());
		if (tx >= x && tx < x + bitmap.getWidth() && i >= 0 && i < prices.length){
			gameView.payType = i + 1;
			gameView.activity.createPayment(prices[i], names[i], "购买" + names[i]);
		}
		else{
			// A tap outside the image or its rows closes the shop without paying.
			setShowing(false);
		}
	}
}
