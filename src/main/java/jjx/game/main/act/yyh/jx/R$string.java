package jjx.game.main.act.yyh.jx;

public final class R$string {
    public R$string() {} 
    // aapt resource value: 0x7F050001
    public static final int app_name = 0x7f050001;
    // aapt resource value: 0x7F050000
    public static final int hello = 0x7f050000;
}
