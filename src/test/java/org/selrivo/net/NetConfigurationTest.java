/*
 * Plain JUnit checks, with no Android runtime, of NetConfiguration's builders: user and group
 * portrait URLs, resource, photo, media and thumbnail URLs, raw-image paths and the clientAPI
 * base.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;

public class NetConfigurationTest {
	private static final String RES = "http://app.shop.example:80/YAChatManage/resources/";

	@Test
	public void portraitUrlsForUsersAndGroups() {
		long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		// With the flag true, ts carries local midnight; with false, ts is left empty.
		assertEquals(RES + "uploads/user/7/photo.png?ts=" + today, NetConfiguration.getPortraitURL(7, 0, true, 80, 80));
		assertEquals(RES + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 80, 80));
		// Kind 1 is a group: idx 1234 gives folder group234 and file group1234.
		assertEquals(RES + "uploads/group234/group1234.png?ts=", NetConfiguration.getPortraitURL(1234, 1, false, 80, 80));
		assertEquals(RES + "uploads/user/7/photo_raw.png?ts=" + today, NetConfiguration.getLargePortraitURL(7, 0, true, 0, 0));
		assertEquals(RES + "uploads/group234/group1234.png?ts=", NetConfiguration.getLargePortraitURL(1234, 1, false, 0, 0));
	}

	@Test
	public void mediaUrlsAndPaths() {
		assertEquals(RES + "img/a.png", NetConfiguration.getImageURL("img/a.png"));
		// A size of 0 asks for the _raw original, while any other size gives the plain path.
		assertEquals(RES + "chat/a_raw.jpg", NetConfiguration.getPhotoURL("chat/a.jpg", 0, 0));
		assertEquals(RES + "chat/a.jpg", NetConfiguration.getPhotoURL("chat/a.jpg", 100, 100));
		// _raw goes before the last dot; a path with no extension, an extension alone or a blank
		// path gives an empty string.
		assertEquals("chat/a.b_raw.jpg", NetConfiguration.getRawImagePath("chat/a.b.jpg"));
		assertEquals("", NetConfiguration.getRawImagePath("chat/noext"));
		assertEquals("", NetConfiguration.getRawImagePath(".jpg"));
		assertEquals("", NetConfiguration.getRawImagePath(" "));
		assertEquals(RES + "video/v.mp4", NetConfiguration.getMediaURL("video/v.mp4"));
		// The thumbnail swaps the video's extension for .jpg, and a path without an extension
		// gives an empty string.
		assertEquals(RES + "video/v.jpg", NetConfiguration.getVideoThumbnailURL("video/v.mp4", 0, 0));
		assertEquals("", NetConfiguration.getVideoThumbnailURL("video/v", 0, 0));
		assertEquals("/sdcard/v.jpg", NetConfiguration.getLocalVideoThumbnail("/sdcard/v.mp4"));
		assertEquals("", NetConfiguration.getLocalVideoThumbnail(null));
		assertEquals("http://app.shop.example:80/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
		// Only kind 1 maps to the clientAPI base; every other kind gives an empty string.
		assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
	}
}
