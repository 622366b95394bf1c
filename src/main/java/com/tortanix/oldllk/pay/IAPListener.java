/*
 * Receives purchase SDK callbacks for the activity. Billing results credit coins through native
 * code and show a toast, and initialization results go to IAPHandler as message 10000. Query and
 * unsubscribe results are only printed, and the empty download and apply hooks exist to satisfy
 * OnPurchaseListener.
 */
package com.tortanix.oldllk.pay;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tortanix.oldllk.jniCall;
import com.tortanix.oldllk.lianliankan;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	/** Logging. */
	private final String TAG = "IAPListener";
	private lianliankan context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler)
	{
		// The context must be the lianliankan activity, or this cast fails.
		this.context = (lianliankan)context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {
		
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "购买成功";

		int buytype=lianliankan.buyType;
		// Codes 102, 104 and 1001 count as success; any other code shows the SDK's reason text
		// instead.
		if(code==102||code==104||code==1001)
		{
			if(buytype==0)
			{
				// Marks the one-time item 0 as bought, so order refuses it next time.
				DataControl.getInstance(context).setBuy(false);
			}								
			// For example, buyType 2 credits moneyOfthing[2] = 1000 coins to native code, and the
			// toast shows 1000.
			jniCall.updatemoney(PayInfo.moneyOfthing[buytype]);
			Toast.makeText(context, PayInfo.moneyOfthing[buytype]+"金币"+result, Toast.LENGTH_SHORT).show();
			

		}else{
			result = "订购结果：" + Purchase.getReason(code);	
			Toast.makeText(context, result, Toast.LENGTH_SHORT).show();			
		}	
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// The reason text travels to the handler as the message object.
		Message message = iapHandler.obtainMessage(10000);
		StringBuilder sb = new StringBuilder();
		sb.append("初始化结果：").append(Purchase.getReason(code));
		message.obj = sb.toString();
		message.sendToTarget();
	}

	public void onQueryFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "license finish, status code = " + code);

		String result = "查询成功,该商品已购买";

		// Code 101 is reported as already purchased. Any non-blank LeftDay, OrderId and Paycode
		// values are appended in that order.
		if(code==101){
			
			String leftday = (String)orderInfo.get("LeftDay");
            if (leftday != null && leftday.trim().length() != 0) {
                result = result + ",剩余时间 ： " + leftday;
            }
            
            String orderID = (String)orderInfo.get("OrderId");
            if (orderID != null && orderID.trim().length() != 0) {
                result = result + ",OrderID ： " + orderID;
            }         
            
            String paycode = (String)orderInfo.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0) {
                result = result + ",Paycode:" + paycode;
            }   
            System.out.println(result);
		}else{
			result="查询结果："+Purchase.getReason(code)	;
			 System.out.println(result);
		}
	}

	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}
}
