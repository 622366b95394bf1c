/*
 * Robolectric tests of the game activity lianliankan: startup, the shop dialog opened by the
 * static order call, and the toasts it shows. Each test calls start() before anything else, and
 * the listener tests reuse start() and order(). order() drains the main looper before reading the
 * latest dialog, so the tests see what order caused. Toast and item texts are compared exactly, so
 * changing the game's strings breaks these tests.
 */
package com.tortanix.oldllk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.tortanix.oldllk.pay.DataControl;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class lianliankanTest {

	/** Starts the game as Android does: the package's launcher intent. */
	public static lianliankan start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher intent resolves to the manifest's main activity, so the test follows the
		// manifest instead of naming a class; asSubclass throws if that activity is not a
		// lianliankan.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends lianliankan> activity = Class.forName(launch.getComponent().getClassName())
				.asSubclass(lianliankan.class);
		// setup() drives the activity through create, start, resume and visible.
		lianliankan game = Robolectric.buildActivity(activity, launch).setup().get();
		// Runs what startup posted to the main thread, so toasts such as the billing init result
		// checked in the first test have already been shown.
		ShadowLooper.idleMainLooper();
		// shopDialog keeps the dialog that it made in the first test, with that test's window
		// manager, which Robolectric replaces for each test: give the test the dialog's own.
		Dialog dialog = ReflectionHelpers.getStaticField(shopDialog.class, "dialog");
		ReflectionHelpers.setStaticField(WindowManagerGlobal.class, "sDefaultWindowManager",
				ReflectionHelpers.getField(dialog.getWindow().getWindowManager(), "mGlobal"));
		return game;
	}

	public static Dialog order(int type) {
		lianliankan.order(type);
		// Without draining the looper, anything order posted to the main thread would not have run
		// yet when the latest dialog is read.
		ShadowLooper.idleMainLooper();
		// Returns null when no dialog was shown in this test, which the refusal test relies on.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startShowsTheEngineViewAndTheBillingInitResult() throws Exception {
		lianliankan game = start();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(game, lianliankan.sta_activity);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果："));
	}

	@Test
	public void orderShowsTheItemAndBuynoClosesWithoutOrdering() throws Exception {
		start();
		// Counted after startup so the later equality proves that the buyno click adds no toast.
		int toasts = ShadowToast.shownToastCount();
		Dialog dialog = order(1);
		assertTrue(dialog.isShowing());
		assertEquals("购买500金币需要1元", ((TextView) dialog.findViewById(R.id.goodInfo)).getText().toString());

		dialog.findViewById(R.id.buyno).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void boughtItemZeroIsRefusedWithoutDialog() throws Exception {
		start();
		// isBuy() false marks item 0 as already bought, the state the listener tests show after
		// paying for it, so order(0) must refuse.
		DataControl.getInstance(lianliankan.sta_activity).setBuy(false);
		assertNull(order(0));
		assertEquals("此商品不可重复购买", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showInfoToastsTheItemText() throws Exception {
		start();
		lianliankan.showInfo(4);
		ShadowLooper.idleMainLooper();
		assertEquals("购买10个重排器,10个查找器,10个炸弹成功", ShadowToast.getTextOfLatestToast());
	}
}
