/*
 * Holds the icon's drawable resource ID as a constant.
 */
package jjx.game.main.act.yyh.jx;

public final class R$drawable {
	public R$drawable() {}

    public static final int icon = 0x7f020000;
}
