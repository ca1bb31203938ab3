/*
 * Holds static helpers that keep app settings in one private SharedPreferences file named
 * "preference_wsy" and build server URLs for images, crops and QR codes. Each setter opens that
 * file, writes one key and calls commit(), which writes synchronously before returning. Each
 * getter reads the same key with a fixed default that callers see until something is stored. A
 * list of user ids is kept as a JSON array string under one key; setMiantimoshiYonghu adds to or
 * removes from it, and isSetMiantiFalseByUserIdx checks it. URL builders put a fixed resources
 * base in front of relative paths, and their refresh variants append a ts parameter taken from
 * MyUtil.getTodayTimestamp().
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

/**
 * Has no fields; all state lives in SharedPreferences or on disk.
 */
public class UtilsMe {
	/**
	 * mkdir() creates only the last path segment, so each directory's parent must already exist;
	 * CACHE_DIR is created before DIR_TEMP for that reason.
	 */
	public static void initStorage()
	{
		File fileTemp = new File(GlobalConst.CACHE_DIR);
		if (!fileTemp.exists()) {
			fileTemp.mkdir();
		}

		fileTemp = new File(GlobalConst.DIR_TEMP);
		if (!fileTemp.exists()) {
			fileTemp.mkdir();
		}
	}
	
	/**
	 * getScreenW returns 0 until a width has been stored here, so a 0 result cannot be told apart
	 * from a stored 0.
	 */
	public static void setScreenW(Context context, int nW)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}
	
	public static int getScreenW(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	
	/**
	 * Mirrors setScreenW under its own key; getScreenH also defaults to 0.
	 */
	public static void setScreenH(Context context, int nH)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}
	
	public static int getScreenH(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}
	
	/**
	 * Code 0 maps to label_nv and 1 to label_nan; any other code yields an empty string rather
	 * than a label.
	 */
	public static String getSex(Context context, int nType)
	{
		return nType == 0 ? context.getResources().getString(R.string.label_nv)
				: (nType == 1 ? context.getResources().getString(
						R.string.label_nan) : "");
	}
	
	/**
	 * Codes 1 and 2 map to label_danshen and label_yihun; 0 and every other code fall back to
	 * label_baomi, so unlike getSex this never returns an empty string.
	 */
	public static String getMarryState(Context context, int nType)
	{
		return nType == 0 ? context.getResources().getString(
				R.string.label_baomi)
				: (nType == 1 ? context.getResources().getString(
						R.string.label_danshen)
						: (nType == 2 ? context.getResources().getString(
								R.string.label_yihun) : context.getResources()
								.getString(R.string.label_baomi)));
	}
	
	/**
	 * Reads the id list, defaulting to "[]", then either appends m_lIdx if it is absent or removes
	 * its first match, and writes the whole array back. Adding an id that is already present
	 * returns without writing. Removing an absent id rewrites the list unchanged. Parse or cast
	 * failures are printed and leave the stored list as it was.
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd)
	{
		try {
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			// parse() returns Object, so a stored value that is not a JSON array makes this cast
			// throw, and the catch below handles it.
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			if(bAdd)
			{
				boolean bFound = false;
				for(int i=0;i<jArrUser.size();i++)
				{
					// Elements are read through getLongValue so that numbers parsed as either
					// Integer or Long compare equal to m_lIdx.
					if(m_lIdx == jArrUser.getLongValue(i))
					{
						bFound = true;
						break;
					}
				}
				//找不到，则添加
				if(!bFound)
				{
					jArrUser.add(m_lIdx);
				}
				else
				{
					// The id is already present, so the method returns early and the editor is
					// never opened.
					return;
				}
			}
			else
			{
				for(int i=0;i<jArrUser.size();i++)
				{
					if(m_lIdx == jArrUser.getLongValue(i))
					{
						//找到移除
						jArrUser.remove(i);
						// Only the first match is removed; adds made through this method never
						// insert duplicates, so a list built this way has at most one copy of each
						// id.
						break;
					}
				}
			}
			
			Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据用户IDX判断是否设置成不是免扰模式
	 * @param context
	 * @param m_lIdx
	 * @return
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx)
	{
		boolean bResult = false;
		try {
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			// Linear scan of the same list that setMiantimoshiYonghu writes. A missing key, an
			// empty list or a parse error all leave the result false.
			for(int i=0;i<jArrUser.size();i++)
			{
				if(m_lIdx == jArrUser.getLongValue(i))
				{
					bResult = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return bResult;
	}
	
	public static String getImgUrl(String strFile)
	{
		String strResult = "";
		if(strFile.indexOf("http://")<0 && strFile.indexOf("https://") < 0)
		{
			strResult = String.format("%s%s", "http://app.wsy-server.example:80/YAChatManage/resources/", strFile);
		}
		else
		{
			strResult = strFile;
		}
		
		return strResult;
	}
	
	/**
	 * If either dimension is 0, the URL comes back unchanged. Otherwise the source URL is
	 * percent-encoded with Uri.encode and passed to the crop endpoint, so ("x y.png", 100, 80)
	 * gives ...?url=x%20y.png&w=100&h=80.
	 */
	public static String getImgCrop(String strImgUrl, int nW, int nH)
	{
		String strResult = "";
		if(nW == 0 || nH == 0)
		{
			strResult = strImgUrl;
		}
		else
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), nW, nH);
		}
		
		return strResult;
	}
	
	/**
	 * Maps each size constant to a square crop of that many pixels, such as IMG_150 to
	 * w=150&h=150. A type matching none of the five is returned uncropped.
	 */
	public static String getImgCrop(String strImgUrl, int nType)
	{
		String strResult = strImgUrl;
		if(nType == GlobalConst.IMG_100)
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), 100, 100);
		}
		else if(nType == GlobalConst.IMG_150)
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), 150, 150);
		}
		else if(nType == GlobalConst.IMG_200)
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), 200, 200);
		}
		else if(nType == GlobalConst.IMG_50)
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), 50, 50);
		}
		else if(nType == GlobalConst.IMG_80)
		{
			strResult = String.format("%s?url=%s&w=%d&h=%d", "http://app.wsy-server.example:80/YAChatManage/clientAPI/getCropImage", Uri.encode(strImgUrl), 80, 80);
		}
		
		return strResult;
	}
	
	/**
	 * Defaults to false, so a fresh install counts as logged out until setIsLogin(true) is called.
	 */
	public static boolean isLogin(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		return _pref.getBoolean("user_is_login", false);
	}
	
	public static void setIsLogin(Context context, boolean bFlag)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	/**
	 * Keys are per user, made by appending the decimal id to the prefix: userId 42 reads
	 * "pingtai_msg_count42", and 0 is returned when it is absent.
	 */
	public static int getPinTaiMsgCount(Context context, long userId)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("pingtai_msg_count"+userId, 0);
	}
	
	public static void setPinTaiMsgCount(Context context, long userId, int count)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count"+userId, count);
		editor.commit();
	}
	
	/**
	 * Uses the same per-user key scheme as the count; returns "" when nothing has been stored for
	 * that user.
	 */
	public static String getPinTaiMsgContent(Context context, long userId)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("pingtai_msg_content"+userId, "");
	}
	
	
	public static void setPinTaiMsgContent(Context context, long userId, String content)
	{
		SharedPreferences _pref = context.getSharedPreferences(
				"preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content"+userId, content);
		editor.commit();
	}

	/**
	 * With bRefresh false the URL is stable. With true, ts changes whenever getTodayTimestamp()
	 * does, so caches keyed by the full URL fetch the image again.
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh)
	{
		String strUrl = "";
		if(bRefresh == false)
		{
			strUrl = String.format("%suploads/user/%s/photo.png", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx);
		}
		else
		{
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx, ""+timestamp);
		}
		return strUrl;
	}

	/**
	 * Same pattern as getUserImg, but under the manager folder with portrait.jpg.
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh)
	{
		String strUrl = "";
		if(bRefresh == false)
		{
			strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lAdminIdx);
		}
		else
		{
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lAdminIdx, ""+timestamp);
		}
		return strUrl;
	}

	/**
	 * Same as getUserImg but for photo_raw.png.
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh)
	{
		String strUrl = "";
		if(bRefresh == false)
		{
			strUrl = String.format("%suploads/user/%s/photo_raw.png", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx);
		}
		else
		{
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx, ""+timestamp);
		}
		return strUrl;
	}
	
	/**用户个人页背景图完整路径*/
	public static String getUserBannerURL(long lUserIdx, String strFilename)
	{
		String strUrl = "";
		// Same absolute-URL test as getImgUrl, but relative names go under this user's portrait
		// folder, so user 7 with "b.jpg" becomes base + "uploads/user/7/portrait/b.jpg".
		if(strFilename.indexOf("http://")<0 && strFilename.indexOf("https://")<0)
		{
			strUrl = String.format("%suploads/user/%s/portrait/%s", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx, strFilename);
		}
		else
		{
			strUrl = strFilename;
		}
		return strUrl;
	}
	
	/**用户个人页背景图完整路径*/
	public static String getUserBannerCrop(long lUserIdx, String strFilename)
	{
		// Both sizes are nonzero, so this always produces a crop URL of 750 by 410.
		return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
	}
	
	//获取用户朋友圈背景图
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh)
	{
		// Same refresh pattern as getUserImg, for photo_action.png.
		String strUrl = "";
		if(bRefresh == false)
		{
			strUrl = String.format("%suploads/user/%s/photo_action.png", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx);
		}
		else
		{
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.wsy-server.example:80/YAChatManage/resources/", ""+lUserIdx, ""+timestamp);
		}
		return strUrl;
	}
	
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh)
	{
		String strUrl = "";
		if(bRefresh == false)
		{
			// nType becomes part of the folder name: nType 2 with group 7 gives
			// uploads/group2/group7.png.
			strUrl =  String.format("%suploads/group%d/group%s.png", "http://app.wsy-server.example:80/YAChatManage/resources/", nType, ""+lGroupIdx);
		}
		else
		{
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl =  String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.wsy-server.example:80/YAChatManage/resources/", nType, ""+lGroupIdx, ""+timestamp);
		}
		return strUrl;
	}
	
	public static String getQrcodeUrl(int nKind, long lIdx)
	{
		// Only kind and idx vary.
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://app.wsy-server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, ""+lIdx);
	}
	
	public static void setPingtaiAdminIdx(Context context, long lIdx)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to 0 when no admin index has been stored; the old index is kept separately
		// under its own key.
		return _pref.getLong("pingtai_admin_idx", 0);
	}
	
	public static void setPingtaiOldAdminIdx(Context context, long lIdx)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiOldAdminIdx(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_old_admin_idx", 0);
	}
	
	
	public static void setTabInfoJObj(Context context, String strInfo)
	{
		// A null value is ignored, so the previous value stays; getTabInfoJObj defaults to "{}".
		if(strInfo != null)
		{
			SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
			Editor editor = _pref.edit();
			editor.putString("tab_info_jsonobj_info", strInfo);
			editor.commit();
		}
	}
	
	public static String getTabInfoJObj(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}
	
	
	public static void setGonggaoInfoJArr(Context context, String strInfo)
	{
		// There is no null check here, unlike setTabInfoJObj; SharedPreferences treats putString
		// with null as removing the key.
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getGonggaoInfoJArr(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to "{}", and getGonggaoImgUrl treats that, or "", as no notice.
		return _pref.getString("gonggao_info_json_info", "{}");
	}
	
	public static String getGonggaoImgUrl(Context context)
	{
		String s = "";
		try{
			String strJsonInfo = UtilsMe.getGonggaoInfoJArr(context);
			
			if(strJsonInfo.equals("") || strJsonInfo.equals("{}"))
			{
				s = "";
			}
			else
			{
				// The stored text is parsed as an object whose filePath goes through getImgUrl.
				// Non-object JSON or a missing filePath throws inside this try block, and the
				// result stays "".
				JSONObject jObj = JSONObject.parseObject(strJsonInfo);
				s = UtilsMe.getImgUrl(jObj.getString("filePath"));
			}
			
		}catch(Exception e){}
		
		return s;
	}
	
	public static String getGonggaoFilePath(boolean bLoading)
	{
		if(bLoading)
		{
			// Joined by plain concatenation, so the path has a separator only if DIR_TEMP ends
			// with one.
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
		}
		else
		{
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
		}
	}
	
	public static void setBlockMenu(Context context, String strInfo)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getBlockMenu(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Read by isBlockUrl as a ';'-separated list even though the default is "{}".
		return _pref.getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context, String strInfo)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}
	
	public static String getAppData(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to "" rather than "{}", unlike the other JSON-string getters.
		return _pref.getString("appdata_json_info", "");
	}
	
	
	/**判断网址是否被屏蔽*/
	public static boolean isBlockUrl(Context context, String strUrl)
	{
		// Splits the stored block menu on ';' and looks for each non-empty piece in strUrl. Any exception is printed and yields false.
		boolean bFound = false;
		try{
			String strBlockMenu = UtilsMe.getBlockMenu(context);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for(int i=0;i<lstBlockMenu.length;i++)
			{
				// Pieces are trimmed before the empty check and the match, so a menu of "ads;
				// ;track" tests "ads" and "track" and skips the blank piece. A null strUrl throws
				// and is caught, giving false.
				if(!lstBlockMenu[i].trim().isEmpty() && strUrl.contains(lstBlockMenu[i].trim()))
				{
					bFound = true;
					break;
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return bFound;
	}
	
	public static void setXinpengyouBadge(Context context, int nCnt)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getXinpengyouBadge(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Badge counts here and below default to 0 when nothing has been stored.
		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}
	
	public static void setPengyouquanBadge(Context context, int nCnt)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getPengyouquanBadge(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}
	
	public static void setFaxianBadge(Context context, int nCnt)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getFaxianBadge(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		return _pref.getInt("faxian_badge_cnt", 0);
	}
	
	public static void setLanguage(Context context, String strInfo)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}
	
	public static String getLanguage(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to "zh" when no language has been stored.
		return _pref.getString("_app_language", "zh");
	}
	
	public static void setSouyePageUrl(Context context, String strInfo)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}
	
	public static String getSouyePageUrl(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE);
		// Defaults to "" when no page URL has been stored.
		return _pref.getString("souye_page_url", "");
	}
}
