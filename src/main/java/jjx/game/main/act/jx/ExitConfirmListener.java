/*
 * The confirm button of the exit dialog finishes the activity it was given, whatever button index
 * arrives.
 */
package jjx.game.main.act.jx;

import android.content.DialogInterface;

public class ExitConfirmListener implements DialogInterface.OnClickListener {// 退出对话框：确定
	public GameActivity activity;

	public ExitConfirmListener(GameActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which){
		activity.finish();
	}
}
