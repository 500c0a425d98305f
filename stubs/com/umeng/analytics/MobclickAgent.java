// 替身：统计 SDK（仓库里的版本没有 onError），什么也不上报。
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onError(Context context){}
	public static void onPause(Context context){}
	public static void onResume(Context context){}
}
