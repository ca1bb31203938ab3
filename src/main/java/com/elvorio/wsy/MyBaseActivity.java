/*
 * Sets up what every screen needs in onCreate: the context field, the shared screen width and the
 * process-wide image loader, with cache options that subclasses pass to showImageByLoader.
 * Subclasses must call super.onCreate before they use mContext, myglobal.SCR_WIDTH or the options.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of the app's screens: keeps the context, records the screen width in myglobal.SCR_WIDTH
 * and starts Universal Image Loader for showImageByLoader.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
	protected Context mContext;
	protected DisplayImageOptions optionsPortrait, optionsBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// This is rewritten each time a screen is created, so after a rotation it holds the new
		// width.
		myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;

		// The loader is initialised once per process; after ImageLoader.destroy, as
		// MyQRActivityTest calls it, the next screen to be created initialises it again.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Portraits and banners are cached alike; the two names are kept for their callers.
		optionsPortrait = optionsBanner = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}

	/**
	 * Loads the image at strUrl into imageView. nType tells the kind of image (0 a portrait, 1 a
	 * picture); the options passed carry what differs between them.
	 */
	protected void showImageByLoader(String strUrl, ImageView imageView, DisplayImageOptions options, int nType) {
		ImageLoader.getInstance().displayImage(strUrl, imageView, options);
	}
}
