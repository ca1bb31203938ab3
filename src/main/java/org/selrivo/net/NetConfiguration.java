/*
 * Holds network constants and URL builders for the client. The portrait, photo, media and
 * video-thumbnail methods append an id or a relative path to server_resource_url, and
 * getAbsoluteUrl prefixes API paths with server_api_baseurl. Integer constants give network result
 * codes and message identifiers for chat window and video upload events. DEBUGLOG and
 * VERSION_VALUE are not final, so a change made anywhere is seen by every reader.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration {
	public static final long TIMEOUT = 10000;
	
	public static boolean DEBUGLOG = true;// 控制log信息输出
	public static final String VERSION_NAME = "version";
	public static int VERSION_VALUE = 0;
	
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";
	
	// 正式服务器========================================================
		public static final String server_base_url = "http://app.shop.example:80/YAChatManage/";
		public static final String server_url = "http://app.shop.example:80/";
		public static final String server_resource = "http://app.shop.example:80/YAChatManage/resources/";
		public static final String server_api_baseurl = "http://app.shop.example:80/YAChatManage/clientAPI/";
		public static final String server_api_url = "http://app.shop.example:80/YAChatManage/clientAPI/";
		public static final String server_resource_url = "http://app.shop.example:80/YAChatManage/resources/";
	
// emoji
	public final static String EMOJI_PATH = "images/large/";
	
	public static final int NET_RESULT_OK = 0; // 请求网络成功(具体错误代码在返回数据内)
	public static final int NET_RESULT_ERROR_SERVER = 1; // 服务器网络错误
	public static final int NET_RESULT_ERROR_CONTENT = 2; // 数据内容错误
	
	public static final int UploadChatVideo = 14; // Media

//=========================== ChatFrom and ChatWindow Message Class ===========================//
	public static final int PasteRefresh = 500;
	public static final int ShowActionMenu = 501;
	public static final int CloseChatWindow = 502;
	
	
	public static final int UploadChatVideoStart = 600;
	public static final int UploadChatVideoProgress = 601;
	public static final int UploadChatVideoCancel = 602;
	
//=============================================================================================//
	


	
	public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	
	
	/**
	 * Builds a user or group avatar address. When isNewTag is set, the day stamp from MyUtil is
	 * appended as ts, so the address changes once per day; otherwise ts is left empty.
	 */
	public static String getPortraitURL(long targetIdx, int isGroup, boolean isNewTag, int width, int height) {
		long todayTimestamp = MyUtil.getTodayTimestamp();
		
		// Zero means a user. Any other value means a group, whose file sits in a bucket folder
		// chosen by id modulo 1000; for example, id 12345 gives uploads/group345/group12345.png.
		if (isGroup == 0) {
			// http://host:port/server/resources/uploads/user/{uid}/photo.png
			return server_resource_url + "uploads/user/" + targetIdx + "/photo.png?ts=" + (isNewTag ? todayTimestamp : "");
		}else{
			// http://host:port/server/resources/uploads/groupX/group{gid}.png
			return server_resource_url + "uploads/group" + (targetIdx % 1000) + "/group" + targetIdx + ".png?ts=" + (isNewTag ? todayTimestamp : "");
		}
	}
	/**
	 * Same as getPortraitURL, except that users get the photo_raw file; the group address is
	 * identical.
	 */
	public static String getLargePortraitURL(long targetIdx, int isGroup, boolean isNewTag, int width, int height) {
		long todayTimestamp = MyUtil.getTodayTimestamp();
		
		if (isGroup == 0) {
			// http://host:port/server/resources/uploads/user/{uid}/photo_raw.png
			return server_resource_url + "uploads/user/" + targetIdx + "/photo_raw.png?ts=" + (isNewTag ? todayTimestamp : "");
		}else{
			// http://host:port/server/resources/uploads/groupX/group{gid}.png
			return server_resource_url + "uploads/group" + (targetIdx % 1000) + "/group" + targetIdx + ".png?ts=" + (isNewTag ? todayTimestamp : "");
		}
	}
	public static String getImageURL(String imageName){
		return server_resource_url + imageName;
	}
	/**
	 * 获得图片路径
	 * @param subPath	消息中图片路径
	 * @param width		宽
	 * @param height	高
	 */
	public static String getPhotoURL(String subPath, int width, int height) {
		if (0 == width && 0 == height) {//显示原始分辨率图片信息
			// Only both dimensions zero selects the raw image; if getRawImagePath returns empty,
			// the result is just the resource base.
			return server_resource_url + getRawImagePath(subPath);
		}else{//显示缩略图
			return server_resource_url + subPath;	// subPath为用户已发送信息中图片路径
		}
	}
	
	/**
	 * Inserts _raw before the last dot; for example, pics/a.png becomes pics/a_raw.png.
	 */
	public static String getRawImagePath(String subPath){
		if (subPath == null || subPath.trim().length() == 0) return "";
		int index = subPath.lastIndexOf(".");
		// Returns empty when there is no dot or the last dot is the first character, so callers
		// get an empty path instead of a substring exception.
		if (index < 1) return "";
		
		return subPath.substring(0, index) + "_raw" + subPath.substring(index);
	}
	
	public static String getMediaURL(String subPath) {
		return server_resource_url + subPath;
	}
	
	/**
	 * Swaps the extension for .jpg and prefixes the resource base, so v/clip.mp4 gives the base
	 * plus v/clip.jpg; blank or extensionless input yields empty, not the bare base.
	 */
	public static String getVideoThumbnailURL(String subPath, int width, int height) {
		if (subPath == null || subPath.trim().length() == 0) return "";
		int index = subPath.lastIndexOf(".");
		if (index < 1) return "";
		
		subPath = subPath.substring(0, index) + ".jpg";
		
		return server_resource_url + subPath;
	}
	/**
	 * Local form of getVideoThumbnailURL: the same .jpg swap applied to a file path, with no
	 * server prefix.
	 */
	public static String getLocalVideoThumbnail(String videoPath) {
		if (videoPath == null || videoPath.trim().length() == 0) return "";
		int index = videoPath.lastIndexOf(".");
		if (index < 1) return "";
		
		String filePath = videoPath.substring(0, index) + ".jpg";
		
		return filePath;
	}
	
	/**
	 * Only type 1 is mapped, to the client API base; any other type returns an empty string.
	 */
	public static String getAbsoluteUrl(int urlType, String url)
	{
		String urlRet = "";
		switch(urlType)
		{
			case 1:
				urlRet = NetConfiguration.server_api_baseurl + url;
				break;
		}
		return urlRet;
	}
	
}
