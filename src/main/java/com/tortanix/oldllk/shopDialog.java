/*
 * Shows one shared confirmation dialog for a coin purchase. showEnsure fills the buygold layout
 * with the item's description. The buy button closes the dialog and starts the activity's
 * purchase, while the other button only closes it.
 */
package com.tortanix.oldllk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortanix.oldllk.pay.PayInfo;

public class shopDialog {
	 private static Dialog dialog = null;
	static
	 {
		 // Built in the static initializer, so the class must first be used after
		 // lianliankan.sta_activity is set.
		 dialog=new AlertDialog
			.Builder(lianliankan.sta_activity)
			.create();
		 dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			 // Returning true consumes back and home, so those keys cannot dismiss the dialog.
			 @Override
			 public boolean onKey(DialogInterface dialog,
			 int keyCode, KeyEvent event) {
			 // swallow the back and home keys
			 return keyCode==KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME;
			 }
			 });
	 }
	 
	
	public static void showEnsure(final int order) {

		dialog.show();
		Window win = dialog.getWindow();
		// The content and listeners are set again on every call, because the one dialog is shared
		// by all items.
		win.setContentView(R.layout.buygold);

		// 动画
		win.setWindowAnimations(R.style.dialogAnim);
		// 按钮
		ImageButton buyButton = win.findViewById(R.id.buy);
		ImageButton buyNoButton = win.findViewById(R.id.buyno);
		// 附加详细信息
		TextView text = win.findViewById(R.id.goodInfo);
		text.setText(PayInfo.info[order]);
		buyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				lianliankan.sta_activity.buy(order);
			}

		});
		buyNoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();

			}
		});

	}
	 
	 private static int count=0;

}
