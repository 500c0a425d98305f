/*
 * A static slot for the Activity that dialogs attach to; GameView's constructor fills it.
 */
package engine.core;

import android.app.Activity;

public final class GameDialogs {
	public static Activity activity;// 对话框所依附的 Activity
}
