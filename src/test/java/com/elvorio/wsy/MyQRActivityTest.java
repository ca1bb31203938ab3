/*
 * Checks the QR screen, which shows myglobal.user, against the local shop server. The portrait,
 * the weixin QR and the user's own QR must all be requested and displayed, and the weixin row must
 * disappear when weixin is empty. Each test sets myglobal.user before it builds the screen.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.net.NetConfiguration;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {
	private static final String WEIXIN_QR = NetConfiguration.server_resource_url + "uploads/user/7/weixin_qr.png";
	private ShopServer server;

	@Before
	public void startServer() throws Exception {
		server = new ShopServer(0);
		AppStart.useProxyPort(server.getPort());
	}

	@After
	public void stopServer() {
		// Destroying the loader makes the next screen's isInited check fail, so every test starts
		// with a fresh loader.
		ImageLoader.getInstance().destroy();
		server.stop();
	}

	/** The line the stand-in records for a GET of url. */
	private static String request(String url) {
		// Keeps everything from /YAChatManage/ onward, which matches the server's request lines; a
		// URL without that segment makes indexOf return -1, and substring then throws.
		return "GET " + url.substring(url.indexOf("/YAChatManage/"));
	}

	@Test
	public void showsTheUserWithPortraitWeixinQrAndOwnQr() {
		myglobal.user = new UserItem(7, "张三", "zhangsan_wx", WEIXIN_QR);
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		ImageView photo = activity.findViewById(R.id.iv_photo), qr1 = activity.findViewById(R.id.ivQR1), qr2 = activity.findViewById(R.id.ivQR2);
		AppStart.waitFor(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null);

		assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// The portrait is requested at the potraitSize dimension for both width and height.
		int size = (int) activity.getResources().getDimension(R.dimen.potraitSize);
		assertTrue(server.requests.contains(request(NetConfiguration.getPortraitURL(7, 0, true, size, size))));
		assertTrue(server.requests.contains(request(WEIXIN_QR)));
		assertTrue(server.requests.contains(request(UtilsMe.getQrcodeUrl(0, 7))));
		assertNotNull(photo.getDrawable());
		assertNotNull(qr1.getDrawable());
		assertNotNull(qr2.getDrawable());

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Each QR side is half of the screen width minus 40 dp: at 480 px and density 1.5, (480 -
		// 60) / 2 = 210 px.
		int side = (metrics.widthPixels - Math.round(40 * metrics.density)) / 2;
		for (ImageView qr : new ImageView[] { qr1, qr2 }) {
			assertEquals(side, qr.getLayoutParams().width);
			assertEquals(side, qr.getLayoutParams().height);
		}

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutWeixinTheRowIsGoneAndItsQrNeverAskedFor() {
		myglobal.user = new UserItem(7, "李四", "", WEIXIN_QR);
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		ImageView photo = activity.findViewById(R.id.iv_photo), qr2 = activity.findViewById(R.id.ivQR2);
		// This waits only for the portrait and the user's own QR, since the weixin QR should never
		// load.
		AppStart.waitFor(() -> photo.getDrawable() != null && qr2.getDrawable() != null);

		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
		assertNotNull(qr2.getDrawable());
		assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
		// Its absence from the request log shows the URL was never asked for, not merely left
		// undisplayed.
		assertFalse(server.requests.contains(request(WEIXIN_QR)));
	}
}
