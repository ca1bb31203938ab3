/*
 * Drives the about-us screen under Robolectric against a local shop server that gets a new free
 * port before each test; the app's http traffic reaches it through the JVM proxy settings.
 * FixedServer replaces that server with one fixed answer to reach the error paths. The tests check
 * the waiting box, the rows built from the server's list, the toasts for failures and bad bodies,
 * and which web screen each row opens.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	private ShopServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and getPort reports the port it chose.
		server = new ShopServer(0);
		AppStart.useProxyPort(server.getPort());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Creates, starts and resumes the screen, then pumps the main looper until rows appear or a
	 * toast shows, for at most 5 s.
	 */
	private static AboutUsActivity openAndWait() {
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.detail_us_lv);
		AppStart.waitFor(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);
		return activity;
	}

	@Test
	public void showsVersionAndTheServersEntriesForPlatform41() throws Exception {
		// Checked before the main looper runs, so that the answer can't have hidden it yet.
		ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).create();
		AboutUsActivity activity = controller.get();
		View waitingBox = activity.findViewById(R.id.section_progress);
		assertEquals(View.VISIBLE, waitingBox.getVisibility());
		controller.start().resume().visible();

		ListView list = activity.findViewById(R.id.detail_us_lv);
		AppStart.waitFor(() -> list.getCount() > 0);
		// Once rows exist, the reply has been handled, so the box must be hidden again.
		assertEquals(View.GONE, waitingBox.getVisibility());
		assertEquals(activity.getString(R.string.label_about_us), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("2.12.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
		// The server records each request as method, path and query, so this check pins platform
		// 41.
		assertTrue(server.requests.contains("GET /YAChatManage/clientAPI/getAboutUs?platformId=41"));

		// The expected titles are read in order from the "41" array of stubs/data/aboutus.json.
		JSONArray expected = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/data/aboutus.json")), StandardCharsets.UTF_8)).getJSONArray("41");
		List<String> shown = new ArrayList<>();
		// getChildCount counts only the rows that have been laid out, so this compares the row
		// views present, in list order.
		for (int i = 0; i < list.getChildCount(); i++) {
			shown.add(((TextView) list.getChildAt(i).findViewById(R.id.name_aboutusdetail_tv)).getText().toString());
		}
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < expected.size(); i++) {
			titles.add(expected.getJSONObject(i).getString("title"));
		}
		assertEquals(titles, shown);

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noConnectionOrAFailedCallShowsTheNetworkError() throws Exception {
		// With the server stopped, the connection is refused and the call fails outright.
		server.stop();
		AboutUsActivity activity = openAndWait();
		assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
		// The waiting box is hidden on failure as well as on success.
		assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());

		// The toast is cleared so that the next check cannot pass on the previous one.
		ShadowToast.reset();
		// A 500 reply completes the call with a failing status, and it must produce the same
		// network toast.
		try (FixedServer broken = new FixedServer(500, "server error")) {
			openAndWait();
			assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void badBodiesShowTheContentErrorAndOtherResultsTheServersMessage() throws Exception {
		// Each case pairs a body with either the marker error_msg_content, meaning the resource
		// string, or the exact toast text. Bodies that are not JSON and a result of 1 count as bad
		// content; the -104 result shows the server's msg unchanged.
		String[][] cases = {
				{ "<html>not json</html>", "error_msg_content" },
				{ "{\"result\":\"1\"}", "error_msg_content" },
				{ "{\"result\":\"-104\",\"msg\":\"服务器繁忙\"}", "服务器繁忙" },
		};
		for (String[] c : cases) {
			ShadowToast.reset();
			try (FixedServer fixed = new FixedServer(200, c[0])) {
				AboutUsActivity activity = openAndWait();
				String expected = c[1].startsWith("error_msg") ? activity.getString(R.string.error_msg_content) : c[1];
				// The body is the assertion message, so a failure names its case.
				assertEquals(c[0], expected, ShadowToast.getTextOfLatestToast());
				assertEquals(c[0], 0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getCount());
			}
		}
	}

	@Test
	public void tappingARowOpensTheShopPageOrAPlainWebPage() {
		AboutUsActivity activity = openAndWait();
		ListView list = activity.findViewById(R.id.detail_us_lv);

		// Row 0 points at the shop's own site, so it opens WebviewTabPageActivity with the no-home
		// and hide-top-right flags.
		shadowOf(list).performItemClick(0);
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
		String shopUrl = shop.getStringExtra(GlobalConst.WEB_LOAD_URL);
		assertTrue(shopUrl.startsWith("https://admin.mall-host.example/"));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));
		// Starting the web screen with the same intent shows that the URL extra reaches its
		// WebView unchanged.
		assertEquals(shopUrl, AppStart.loadedUrl(Robolectric.buildActivity(WebviewTabPageActivity.class, shop).setup().get()));

		// Row 2 is an outside page: it opens plain webviewActivity with no WEB_IF_NOHOME extra,
		// but the top-right buttons are still hidden.
		shadowOf(list).performItemClick(2);
		Intent other = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
		String otherUrl = other.getStringExtra(GlobalConst.WEB_LOAD_URL);
		assertFalse(otherUrl.startsWith("https://admin.mall-host.example/"));
		assertFalse(other.hasExtra(GlobalConst.WEB_IF_NOHOME));
		assertTrue(other.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));
		assertEquals(otherUrl, AppStart.loadedUrl(Robolectric.buildActivity(webviewActivity.class, other).setup().get()));
	}

	/** A server that answers every request with one status and body; the proxy points at it while it is open. */
	private static class FixedServer implements AutoCloseable {
		private final HttpServer http;

		/**
		 * Binds to loopback on a free port and points the proxy at it; the proxy stays on this
		 * port after close until useProxyPort is called again.
		 */
		FixedServer(int status, String body) throws Exception {
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			http.createContext("/", exchange -> {
				byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(status, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			});
			http.start();
			AppStart.useProxyPort(http.getAddress().getPort());
		}

		@Override
		public void close() {
			http.stop(0);
		}
	}
}
