package jjx.game.main.act.yyh.jx;

public final class R$id {
    public R$id() {}

    // aapt resource value: 0x7F060000
    public static final int editText1 = 0x7f060000;
    // aapt resource value: 0x7F060001
    public static final int text_view = 0x7f060001;
}
