/*
 * Pins UtilsMe's behaviour under Robolectric: settings in the private preference file and their
 * defaults, the do-not-disturb user list, per-user platform messages, the notice image and block
 * menu, the image and QR URL builders, the sex and marriage labels, and the storage folders.
 * Robolectric gives each test a fresh application, so preferences start empty every time.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	private static final String RES = "http://app.wsy-server.example:80/YAChatManage/resources/";
	private static final String CROP = "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage";
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Local midnight in milliseconds, the value that the ts= parameter of timestamped URLs must
	 * carry.
	 */
	private final long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

	@Test
	public void settingsAreKeptInThePrivatePreferenceFile() {
		// These are the defaults, read before anything is written.
		assertEquals("zh", UtilsMe.getLanguage(context));
		assertEquals(0, UtilsMe.getScreenW(context));
		assertFalse(UtilsMe.isLogin(context));
		assertEquals("{}", UtilsMe.getTabInfoJObj(context));
		assertEquals("", UtilsMe.getAppData(context));

		UtilsMe.setScreenW(context, 1080);
		UtilsMe.setScreenH(context, 1920);
		UtilsMe.setIsLogin(context, true);
		UtilsMe.setPingtaiAdminIdx(context, 15);
		UtilsMe.setPingtaiOldAdminIdx(context, 9);
		UtilsMe.setXinpengyouBadge(context, 1);
		UtilsMe.setPengyouquanBadge(context, 2);
		UtilsMe.setFaxianBadge(context, 3);
		UtilsMe.setLanguage(context, "en");
		UtilsMe.setSouyePageUrl(context, "https://admin.shop.example/weixinpl/mshop/");
		UtilsMe.setAppData(context, "{\"v\":2}");
		UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
		// Writing null must leave the stored tab info in place, as the checks below show.
		UtilsMe.setTabInfoJObj(context, null);

		assertEquals(1080, UtilsMe.getScreenW(context));
		assertEquals(1920, UtilsMe.getScreenH(context));
		assertTrue(UtilsMe.isLogin(context));
		assertEquals(15, UtilsMe.getPingtaiAdminIdx(context));
		assertEquals(9, UtilsMe.getPingtaiOldAdminIdx(context));
		assertEquals(1, UtilsMe.getXinpengyouBadge(context));
		assertEquals(2, UtilsMe.getPengyouquanBadge(context));
		assertEquals(3, UtilsMe.getFaxianBadge(context));
		assertEquals("en", UtilsMe.getLanguage(context));
		assertEquals("https://admin.shop.example/weixinpl/mshop/", UtilsMe.getSouyePageUrl(context));
		assertEquals("{\"v\":2}", UtilsMe.getAppData(context));
		assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
		// Reading the raw key pins both the preference file and the key name that getScreenW uses.
		assertEquals(1080, context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE).getInt("my_screen_w_", 0));
	}

	@Test
	public void doNotDisturbListKeepsIdxsUniqueAndRemovesOne() {
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		// Adding the same idx twice must store it only once.
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 6, true);
		// The list is kept as a JSON array string in the preference_wsy file.
		assertEquals("[5,6]", context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("_miantiimoshi_user_list", null));

		// Passing false removes that idx, and the other idx stays.
		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
	}

	@Test
	public void platformMessagesAreKeptPerUser() {
		UtilsMe.setPinTaiMsgCount(context, 42, 3);
		UtilsMe.setPinTaiMsgContent(context, 42, "新消息");
		assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 42));
		assertEquals("新消息", UtilsMe.getPinTaiMsgContent(context, 42));
		// An idx with nothing stored gives 0 and an empty string.
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 43));
		assertEquals("", UtilsMe.getPinTaiMsgContent(context, 43));
	}

	@Test
	public void noticeImageAndBlockMenu() {
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		// The image URL is the resource base followed by the object's filePath.
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/splash/1.jpg\"}");
		assertEquals(RES + "uploads/splash/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		// Without filePath the URL is an empty string.
		UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"no file\"}");
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		// The flag chooses between two file names in DIR_TEMP.
		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));

		UtilsMe.setBlockMenu(context, "menu_a;menu_b");
		assertEquals("menu_a;menu_b", UtilsMe.getBlockMenu(context));
		// The menu is a semicolon-separated list, and any URL that contains an entry, here menu_b,
		// is blocked.
		assertTrue(UtilsMe.isBlockUrl(context, "https://admin.shop.example/menu_b?id=1"));
		assertFalse(UtilsMe.isBlockUrl(context, "https://admin.shop.example/menu_c"));
		UtilsMe.setBlockMenu(context, "");
		// An empty menu blocks nothing.
		assertFalse(UtilsMe.isBlockUrl(context, "https://admin.shop.example/menu_a"));
	}

	@Test
	public void imageAndQrCodeUrls() {
		// Relative paths get the resource base prepended; absolute URLs pass through unchanged.
		assertEquals(RES + "a/b.png", UtilsMe.getImgUrl("a/b.png"));
		assertEquals("https://cdn.example/b.png", UtilsMe.getImgUrl("https://cdn.example/b.png"));
		assertEquals(CROP + "?url=u.png&w=30&h=40", UtilsMe.getImgCrop("u.png", 30, 40));
		// A zero size returns the path unchanged instead of a crop URL.
		assertEquals("u.png", UtilsMe.getImgCrop("u.png", 0, 40));
		// Each preset size maps to a square crop of that many pixels, while the banner kind
		// returns the path unchanged.
		for (int preset : new int[] { 50, 80, 100, 150, 200 }) {
			assertEquals(CROP + "?url=u.png&w=" + preset + "&h=" + preset, UtilsMe.getImgCrop("u.png", preset));
		}
		assertEquals("u.png", UtilsMe.getImgCrop("u.png", GlobalConst.IMG_USER_BANNER));

		assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
		// true appends ts= with local midnight, so the URL changes once per day.
		assertEquals(RES + "uploads/user/7/photo.png?ts=" + today, UtilsMe.getUserImg(7, true));
		assertEquals(RES + "uploads/manager/3/portrait.jpg?ts=" + today, UtilsMe.getAdminImg(3, true));
		assertEquals(RES + "uploads/user/7/photo_raw.png", UtilsMe.getUserImgRaw(7, false));
		assertEquals(RES + "uploads/user/7/portrait/bg.jpg", UtilsMe.getUserBannerURL(7, "bg.jpg"));
		assertEquals("http://cdn.example/bg.jpg", UtilsMe.getUserBannerURL(7, "http://cdn.example/bg.jpg"));
		// The absolute banner URL is URL-encoded into the crop request at 750 by 410.
		assertEquals(CROP + "?url=http%3A%2F%2Fcdn.example%2Fbg.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(7, "http://cdn.example/bg.jpg"));
		assertEquals(RES + "uploads/user/7/photo_action.png?ts=" + today, UtilsMe.getUserPengyouquanBannerUrl(7, true));
		// The folder is named from the second argument and the file from the first: arguments 7
		// and 2 give group2/group7.png.
		assertEquals(RES + "uploads/group2/group7.png", UtilsMe.getGroupImg(7, 2, false));
		// The QR check URL carries platform 41, followed by kind and idx.
		assertEquals("http://app.wsy-server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=2&idx=7", UtilsMe.getQrcodeUrl(2, 7));
	}

	@Test
	public void labelsForSexAndMarriage() {
		assertEquals(context.getString(R.string.label_nv), UtilsMe.getSex(context, 0));
		assertEquals(context.getString(R.string.label_nan), UtilsMe.getSex(context, 1));
		// Any sex value other than 0 and 1 gives an empty label.
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals(context.getString(R.string.label_baomi), UtilsMe.getMarryState(context, 0));
		assertEquals(context.getString(R.string.label_danshen), UtilsMe.getMarryState(context, 1));
		assertEquals(context.getString(R.string.label_yihun), UtilsMe.getMarryState(context, 2));
		// Marriage states other than 1 and 2 fall back to the same label as 0.
		assertEquals(context.getString(R.string.label_baomi), UtilsMe.getMarryState(context, 9));
	}

	@Test
	public void initStorageCreatesTheCacheAndTempFolders() {
		UtilsMe.initStorage();
		assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
	}
}
