/*
 * Holds the SDK credentials and the price table. LEASE_PAYCODE, info and moneyOfthing are parallel
 * twelve-entry arrays indexed by the item type.
 */
package com.tortanix.oldllk.pay;

public interface PayInfo {


	public final static String LEASE_PAYCODE[]={
			"YOUR_PAYCODE_01",//50
			"YOUR_PAYCODE_02",//500
			"YOUR_PAYCODE_03",//1000
			"YOUR_PAYCODE_04",//2000
			"YOUR_PAYCODE_05",//2500
			"YOUR_PAYCODE_06",//3000
			"YOUR_PAYCODE_07",//4000
			"YOUR_PAYCODE_08",//5000
			"YOUR_PAYCODE_09",//6000
			"YOUR_PAYCODE_10",//7500
			"YOUR_PAYCODE_11",//10000
			"YOUR_PAYCODE_12"//15000
	};

	public final static String APPID = "YOUR_APP_ID";
	public final static String APPKEY = "YOUR_APP_KEY";
	
	public final static String info[]={
		"购买50金币需要0.01元",
		"购买500金币需要1元",
		"购买1000金币需要2元",
		"购买2000金币需要4元",
		"购买2500金币需要5元",
		"购买3000金币需要6元",
		"购买4000金币需要8元",
		"购买5000金币需要10元",
		"购买6000金币需要12元",
		"购买7500金币需要15元",
		"购买10000金币需要20元",
		"购买15000金币需要28元"
};

/**
 * Indexed by showInfo's type, not by the twelve-item price index.
 */
public final static String buyInfo[]={
	"购买5个查找器成功",
	"购买5个重排器成功",
	"购买5个炸弹成功",
	"购买5个重排器,5个查找器,5个炸弹成功",
	"购买10个重排器,10个查找器,10个炸弹成功",
};
/**
 * Coins credited for each item type; for example, type 4 gives 2500 coins, matching the 2500 noted
 * beside its pay code.
 */
public final static int moneyOfthing[]={50,500,1000,2000,2500,3000,4000,5000,6000,7500,10000,15000};
}
