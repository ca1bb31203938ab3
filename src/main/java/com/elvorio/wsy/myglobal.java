/*
 * Holds static fields shared by all screens; SCR_WIDTH stays 0 and user stays null until something
 * sets them.
 */
package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {
	/** The display's width in pixels, set by MyBaseActivity. */
	public static int SCR_WIDTH;
	/** The logged-in user, set by the login before myQRActivity starts. */
	public static UserItem user;
}
