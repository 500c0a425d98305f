/*
 * The cancel button of the exit dialog only dismisses the dialog, and the activity argument is
 * ignored.
 */
package jjx.game.main.act.jx;

import android.content.DialogInterface;

public class ExitCancelListener implements DialogInterface.OnClickListener {// 退出对话框：取消，继续游戏
	public ExitCancelListener(GameActivity activity){}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
	}
}
