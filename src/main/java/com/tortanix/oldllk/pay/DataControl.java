/*
 * Stores whether the one-time item may still be bought, in private shared preferences. The flag
 * reads as true when nothing is stored, and setBuy writes it back with a synchronous commit.
 */
package com.tortanix.oldllk.pay;

import android.content.Context;
import android.content.SharedPreferences;

public class DataControl {
	private final static String BUYABLE="BUYABLE";

	private static DataControl data;
	private SharedPreferences share;
	private SharedPreferences.Editor edit;
	
	private boolean buy;
	
	private DataControl(Context context)
	{
		share=context.getSharedPreferences("buyable", context.MODE_PRIVATE);
		buy=share.getBoolean(BUYABLE, true);
		edit=share.edit();
	}
	
	public static DataControl getInstance(Context context)
	{
		return data==null?new DataControl(context):data;
	}

	
	public boolean isBuy() {
		return buy;
	}


	public void setBuy(boolean buy) {
		this.buy = buy;
		edit.putBoolean(BUYABLE, buy);
		edit.commit();
	}
}
