/*
 * Tests what the game's billing listener does with each result code. After start(), the listener
 * is read from lianliankan's static mListener and its callbacks are called directly with chosen
 * codes, because the Purchase stub answers every order unpaid. ShadowJniCall replaces
 * jniCall.updatemoney so the coins sent to the native side collect in a list that is cleared
 * before each test. Codes 102 and 1001 both count as paid; query and unsubscribe results are
 * checked as printed lines.
 */
package com.tortanix.oldllk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.tortanix.oldllk.R;
import com.tortanix.oldllk.jniCall;
import com.tortanix.oldllk.lianliankan;
import com.tortanix.oldllk.lianliankanTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IAPListenerTest.ShadowJniCall.class)
public class IAPListenerTest {

	/** Sees the coins that reach the engine's native side. */
	@Implements(jniCall.class)
	public static class ShadowJniCall {
		/**
		 * Static, so it outlives a test; clearMoney empties it before each one.
		 */
		static final List<Integer> money = new ArrayList<Integer>();

		@Implementation
		protected static void updatemoney(int coins) {
			money.add(coins);
		}
	}

	@Before
	public void clearMoney() {
		ShadowJniCall.money.clear();
	}

	static IAPListener gameListener() {
		// mListener is read by reflection from lianliankan's static field, so the test drives the
		// same listener the game passed to the billing calls.
		return ReflectionHelpers.getStaticField(lianliankan.class, "mListener");
	}

	@Test
	public void unpaidOrderGivesTheReasonAndNoCoins() throws Exception {
		lianliankanTest.start();
		Dialog dialog = lianliankanTest.order(3);
		// The click places an order, the stub answers 401, and the listener closes the dialog and
		// toasts the reason without crediting coins.
		dialog.findViewById(R.id.buy).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("订购结果："));
		assertTrue(ShadowJniCall.money.isEmpty());
	}

	@Test
	public void paidItemZeroGivesCoinsAndStaysBought() throws Exception {
		lianliankanTest.start();
		lianliankanTest.order(0).findViewById(R.id.buy).performClick();
		// The stub has already answered 401 for this order; calling again with 102 stands for a
		// paid result, which for item 0 credits 50 coins.
		gameListener().onBillingFinish(102, new HashMap());
		assertEquals(50, (int) ShadowJniCall.money.get(0));
		assertEquals("50金币购买成功", ShadowToast.getTextOfLatestToast());

		// A second start builds a new activity; isBuy() still false shows that the bought state of
		// item 0 outlives the first one.
		lianliankan again = lianliankanTest.start();
		assertFalse(DataControl.getInstance(again).isBuy());
	}

	@Test
	public void paidOtherItemLeavesItemZeroBuyable() throws Exception {
		lianliankanTest.start();
		lianliankanTest.order(5).findViewById(R.id.buy).performClick();
		// 1001 is treated as paid like 102, and item 5 credits 3000 coins.
		gameListener().onBillingFinish(1001, new HashMap());
		assertEquals(3000, (int) ShadowJniCall.money.get(0));
		assertTrue(DataControl.getInstance(lianliankan.sta_activity).isBuy());
	}

	@Test
	public void queryAndUnsubscribePrintTheirResults() throws Exception {
		lianliankanTest.start();
		HashMap<String, String> order = new HashMap<String, String>();
		order.put("LeftDay", "3");
		order.put("OrderId", "o1");
		order.put("Paycode", "p1");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured as UTF-8 with autoflush, and the finally block restores System.out
		// even if a callback throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			gameListener().onQueryFinish(101, order);
			// A non-101 code with a null map only prints the reason, so the map is never read
			// there.
			gameListener().onQueryFinish(200, null);
			gameListener().onUnsubscribeFinish(200);
		} finally {
			System.setOut(out);
		}
		String reason = Purchase.getReason(200);
		// Code 101 prints LeftDay, OrderId and Paycode from the map; 200 falls to the stub's
		// default reason text for both query and unsubscribe.
		assertEquals("查询成功,该商品已购买,剩余时间 ： 3,OrderID ： o1,Paycode:p1\n查询结果：" + reason
				+ "\n退订结果：" + reason + "\n", printed.toString("UTF-8"));
	}
}
