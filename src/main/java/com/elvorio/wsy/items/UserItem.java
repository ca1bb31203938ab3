/*
 * Holds one user's index, name, weixin id and weixin QR URL; all are fixed at construction and
 * read back only through getters.
 */
package com.elvorio.wsy.items;

public class UserItem {
	private final long userIdx;
	private final String userName;
	/**
	 * This may be empty, and the QR screen then hides its weixin row.
	 */
	private final String weixin;
	private final String weixinQR;

	public UserItem(long userIdx, String userName, String weixin, String weixinQR) {
		this.userIdx = userIdx;
		this.userName = userName;
		this.weixin = weixin;
		this.weixinQR = weixinQR;
	}

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	/** The full URL of the user's weixin QR image. */
	public String getWeixinQR() {
		return weixinQR;
	}
}
