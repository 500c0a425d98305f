package jjx.game.main.act.yyh.jx;

public final class R$raw {
    public R$raw() {}

    // aapt resource value: 0x7F040000
    public static final int atk_0 = 0x7f040000;
    // aapt resource value: 0x7F040001
    public static final int atk_1 = 0x7f040001;
    // aapt resource value: 0x7F040002
    public static final int atk_2 = 0x7f040002;
    // aapt resource value: 0x7F040003
    public static final int bom = 0x7f040003;
    // aapt resource value: 0x7F040004
    public static final int boss_back = 0x7f040004;
    // aapt resource value: 0x7F040005
    public static final int button = 0x7f040005;
    // aapt resource value: 0x7F040006
    public static final int dead = 0x7f040006;
    // aapt resource value: 0x7F040007
    public static final int eat = 0x7f040007;
    // aapt resource value: 0x7F040008
    public static final int game_back = 0x7f040008;
    // aapt resource value: 0x7F040009
    public static final int hit_1 = 0x7f040009;
    // aapt resource value: 0x7F04000A
    public static final int jinbi = 0x7f04000a;
    // aapt resource value: 0x7F04000B
    public static final int menu_back = 0x7f04000b;
    // aapt resource value: 0x7F04000C
    public static final int skill_0 = 0x7f04000c;
}
