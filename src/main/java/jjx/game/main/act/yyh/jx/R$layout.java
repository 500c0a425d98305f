package jjx.game.main.act.yyh.jx;

public final class R$layout {
    public R$layout() {}

    // aapt resource value: 0x7F030000
    public static final int editbox_layout = 0x7f030000;
    // aapt resource value: 0x7F030001
    public static final int fullscreenhelp = 0x7f030001;
    // aapt resource value: 0x7F030002
    public static final int main = 0x7f030002;
}
