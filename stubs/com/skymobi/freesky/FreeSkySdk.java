// 替身：厂商的激活上报与更新检查服务，不联网，什么也不做。
package com.skymobi.freesky;

import android.app.Activity;

public class FreeSkySdk {
	static final FreeSkySdk instance = new FreeSkySdk();

	public static FreeSkySdk getInstance(){
		return instance;
	}
	public void init(Activity activity){}
	public void doActiveReoprt(){}
	public void doCheckUpdate(){}
}
