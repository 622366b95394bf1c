/*
 * Hosts the Cocos2d-x game activity and connects it to the purchase SDK. A static handle to the
 * one activity lets static entry points post work to the UI thread. order checks the one-time flag
 * and opens the confirm dialog, buy hands the chosen item to the SDK, and IAPListener later reads
 * buyType to credit the coins.
 */
package com.tortanix.oldllk;

import android.os.Bundle;
import android.widget.Toast;

import com.tortanix.oldllk.pay.DataControl;
import com.tortanix.oldllk.pay.IAPHandler;
import com.tortanix.oldllk.pay.IAPListener;
import com.tortanix.oldllk.pay.PayInfo;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class lianliankan extends Cocos2dxActivity{
	/**
	 * Set in onCreate; every static method here and shopDialog rely on it, so none of them may run
	 * before the activity is created.
	 */
	public static lianliankan sta_activity;
	
	/**
	 * Index of the item ordered last, read by IAPListener when billing finishes.
	 */
	public static int buyType;
	private static Purchase purchase;
	private static IAPListener mListener;
	
	 static { 		
		 // Loads the native library that backs jniCall.updatemoney.
		 System.loadLibrary("cocos2dcpp");
	 }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sta_activity=this;
		PaySdkInit();
	}
	
	public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // lianliankan should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
	
	 public static void order(final int type)
		{
		 buyType=type;
			// Item 0 can be bought only once. After a successful purchase its stored flag is
			// false, so a toast refuses the repeat instead of opening the dialog.
			if(!DataControl.getInstance(sta_activity).isBuy()&&type==0)
			{
				 sta_activity.runOnUiThread(new Runnable() {
			            @Override
			            public void run() {
			            	Toast.makeText(sta_activity, "此商品不可重复购买", Toast.LENGTH_SHORT).show();			            	
			            }
			        });
			}else{
		 sta_activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	shopDialog.showEnsure(type);
	       
	            }
	        });
		}
		}
	 
	 public void buy(int type){
		 // The item index picks both the pay code and the description from PayInfo's parallel
		 // arrays, with a quantity of one.
		 purchase.order(sta_activity, PayInfo.LEASE_PAYCODE[type], 1, PayInfo.info[type], false, mListener);
	 }
	 
	 //初始化SDK
		private void PaySdkInit(){
			//支付初始化
			IAPHandler iapHandler=new IAPHandler(this);
			mListener = new IAPListener(this, iapHandler);
			purchase = Purchase.getInstance(); 		 
		      try {
				purchase.setAppInfo(PayInfo.APPID,PayInfo.APPKEY);
			} catch (Exception e1) {
				e1.printStackTrace();
			}  
		      try {
				purchase.init(this, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}   
		
		public static void showInfo(final int type)
		{
			sta_activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					Toast.makeText(sta_activity, PayInfo.buyInfo[type], Toast.LENGTH_SHORT).show();
	            }
	        });
		}
	

}
