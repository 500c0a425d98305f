// 替身：计费 SDK 不可得，这里只回答“未支付”，从不支付成功。
package com.skymobi.free;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FreePayment {
	public interface payEventNotify {
		void jarLoadResult(int retCode);
		void payResult(int resultCode, PayOrder payOrder);
	}

	public static class PayOrder {
		public String orderCode, title, description, notifyUrl, tradeCode;
		public int payAmount;
		public payEventNotify notify;
	}

	public PayOrder order;

	public FreePayment(Activity activity, PayOrder order){
		this.order = order;
		// 调用者拿到本对象之后再回报载入结果
		new Handler(Looper.getMainLooper()).post(() -> order.notify.jarLoadResult(0));
	}
	public void startPayment(){
		order.notify.payResult(-1, order);
	}
	public void onPause(){}
	public void onResume(){}
	public void onDestroy(){}
}
