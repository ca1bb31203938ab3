/*
 * Runs the app by hand: it starts the local shop server, points the JVM's http proxy at it, and
 * opens either the about-us screen or the QR screen under Robolectric, chosen by the screen
 * property. It then pumps the main looper until the screen has its data and prints every shown
 * text, plus toasts, tap results or image sizes. The tests reuse its static helpers useProxyPort,
 * loadedUrl and waitFor.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.net.NetConfiguration;

import shopserver.ShopServer;

/**
 * The program's start: runs the shop server stand-in of stubs/server, then, with Robolectric as
 * the Android host, opens one screen and prints what it shows. Surefire's patterns leave it out of
 * the test suite; run it with
 *   mvn -q test -Dtest=AppStart                         the about-us screen
 *   mvn -q test -Dtest=AppStart -Dtap=N                 ... then taps row N
 *   mvn -q test -Dtest=AppStart -Dscreen=qr [-Dqr.name=.. -Dqr.idx=.. -Dqr.weixin=.. -Dqr.weixinQR=..]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		ShopServer server = new ShopServer(0);
		useProxyPort(server.getPort());
		// The finally block stops the server even if opening the screen throws.
		try {
			if ("qr".equals(System.getProperty("screen"))) {
				showMyQr();
			} else {
				showAboutUs();
			}
		} finally {
			server.stop();
		}
	}

	private void showAboutUs() throws Exception {
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.detail_us_lv);
		// It waits for either outcome, so a failed load still prints its toast.
		waitFor(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);
		printTexts(activity.getWindow().getDecorView());
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}

		String tap = System.getProperty("tap");
		if (tap != null) {
			shadowOf(list).performItemClick(Integer.parseInt(tap));
			Intent next = shadowOf(activity).getNextStartedActivity();
			// Builds the screen that the tapped row started, using the row's own intent, so the
			// printout shows the URL that actually reached the WebView.
			Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			System.out.println("tapped row " + tap + ": opened " + opened.getClass().getSimpleName()
					+ ", its WebView loads " + loadedUrl(opened));
		}
	}

	private void showMyQr() {
		// Every user field can be set by a property; qr.idx defaults to 7, and the default
		// weixinQR URL is built from that idx.
		long idx = Long.getLong("qr.idx", 7);
		myglobal.user = new UserItem(idx, System.getProperty("qr.name", "张三"), System.getProperty("qr.weixin", "zhangsan_wx"),
				System.getProperty("qr.weixinQR", NetConfiguration.server_resource_url + "uploads/user/" + idx + "/weixin_qr.png"));
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		ImageView[] images = { activity.findViewById(R.id.iv_photo), activity.findViewById(R.id.ivQR1), activity.findViewById(R.id.ivQR2) };
		// The weixin QR counts only when its row is shown; with an empty weixin the row is hidden
		// and that image never loads.
		waitFor(() -> images[0].getDrawable() != null && images[2].getDrawable() != null
				&& (!images[1].isShown() || images[1].getDrawable() != null));
		printTexts(activity.getWindow().getDecorView());
		System.out.println("weixin row shown: " + activity.findViewById(R.id.llWeixin).isShown());
		for (ImageView image : images) {
			System.out.println(activity.getResources().getResourceEntryName(image.getId()) + ": "
					+ image.getLayoutParams().width + "x" + image.getLayoutParams().height + " px, image "
					+ (image.getDrawable() != null ? "loaded" : "not loaded"));
		}
	}

	/** Sends the app's http requests to the server at 127.0.0.1:port, whatever host they name. */
	static void useProxyPort(int port) {
		// These JVM-wide properties apply to plain http URLs, so every such request reaches the
		// local server, whatever host it names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** The URL that the WebView filling a web screen was asked to load. */
	static String loadedUrl(Activity webScreen) {
		// Relies on the web screen's WebView being the first child of the content frame, as
		// webviewActivity sets it up; the shadow reports the URL that was passed to loadUrl.
		WebView webView = (WebView) ((ViewGroup) webScreen.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(webView).getLastLoadedUrl();
	}

	private static void printTexts(View view) {
		// isShown also checks every ancestor, so texts inside hidden rows are skipped; button
		// labels print too, because buttons are TextViews.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Lets the main looper run what other threads post to it, until done holds or 5 s pass. */
	static void waitFor(BooleanSupplier done) {
		// Returns silently after 5 s, and callers then fail on their own assertions.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
			// Runs everything posted to the main looper, such as network callbacks and image
			// displays sent from other threads.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restores the interrupt flag and stops waiting.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
}
