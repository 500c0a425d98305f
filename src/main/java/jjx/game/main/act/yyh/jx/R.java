package jjx.game.main.act.yyh.jx;

public final class R {
}
