/*
 * Static unlock flags shared by every instance, plus a panel visibility flag for each instance.
 */
package jjx.game.main.act.jx;

public class PlayerState {// 玩家状态
	public static boolean[] unlockedFlags = new boolean[30];// 解锁标记，29：游戏已开通
	public boolean showing;// 状态面板是否显示

	public boolean isShowing(){
		return showing;
	}
}
