// Stand-in for the billing SDK (the billing service is not rebuilt here): init succeeds, and
// every order is answered unpaid, since no billing service is reached.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	private static final int INIT_OK = 100;
	private static final int NOT_PAID = 401;

	public static Purchase getInstance() {
		return new Purchase();
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String info, boolean flag,
			OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, new HashMap());
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case NOT_PAID:
			return "无计费服务，未付款";
		default:
			return "结果码 " + code;
		}
	}
}
