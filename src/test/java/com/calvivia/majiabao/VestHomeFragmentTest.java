/*
 * Launches MainActivity under Robolectric with seeded preferences and a local API server, then
 * checks the WebView's loads and scripts, how links are routed, and that mmMisc.isMainProcess is
 * true. API replies arrive off the main thread, so they are awaited by idling the main looper.
 */
package com.calvivia.majiabao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import com.alipay.alipaysecuritysdk.jnitools.mmMisc;
import com.calvivia.majiabao.activity.*;
import java.util.concurrent.Callable;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VestHomeFragmentTest {

	private ActivityController<MainActivity> controller;
	private WebView webView;

	@Before
	public void launch() throws Exception {
		// Seeded before launch; the base URL points at the local server from stubs.ApiServer.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("user_uid", "5").putString("user_token", "tk").putString("home_game_url", "http://game/")
				.putString("api_base_url", stubs.ApiServer.start()).commit();
		// setup() creates, starts and resumes, so startGame has already run.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		webView = controller.get().findViewById(R.id.wv_game_vest);
	}

	@Test
	public void homeLoadsTheGameAndStartsAndStopsIt() {
		assertEquals("http://game/?isDebug=0&uid=5&token=tk&os=android&normal=0&bundle_id=com.calvivia.majiabao"
				+ "&package_name=Majiabao", shadowOf(webView).getLastLoadedUrl());
		assertEquals("window.startGame()", shadowOf(webView).getLastEvaluatedJavascript());
		controller.pause();
		assertEquals("window.stopGame()", shadowOf(webView).getLastEvaluatedJavascript());
	}

	@Test
	public void profileLinkShowsTheUserOrTheServersMessage() throws Exception {
		// Uid 99 is unknown to the server; restartGame is evaluated before the reply is awaited.
		open("meiliao://liren/open?id=99");
		assertEquals("window.restartGame()", shadowOf(webView).getLastEvaluatedJavascript());
		assertEquals("No such user", waitFor(ShadowToast::getTextOfLatestToast));
		open("meiliao://liren/open?id=7");
		assertEquals("Lily", shadowOf((android.app.AlertDialog) waitFor(ShadowAlertDialog::getLatestAlertDialog)).getTitle());
		// Destroyed with this reply in flight; the null wait spends all 500 rounds, over 5 s, so
		// any late reply runs after destroy.
		open("meiliao://liren/open?id=99");
		controller.destroy();
		waitFor(() -> null);
	}

	@Test
	public void meetLinkOpensMeetActivityAndOtherLinksLoadHere() {
		open("meiliao://xinfeng/add");
		assertEquals(MeetActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		open("http://game/next");
		assertEquals("http://game/next", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void mmMiscAnswersThroughItsNativeLibrary() {
		assertTrue(mmMisc.isMainProcess(controller.get()));
	}

	/**
	 * Feeds the link to the WebView's client as if the page navigated.
	 */
	private void open(String url) {
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
	}

	/**
	 * Up to 500 rounds 10 ms apart, idling the main looper each time; may still return null.
	 */
	private static Object waitFor(Callable<Object> shown) throws Exception {
		for (int i = 0; i < 500 && shown.call() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shown.call();
	}
}
