/*
 * Lets subclasses cover their content with waitingBox while data loads; a subclass must assign
 * waitingBox before either method runs, or the call throws NullPointerException.
 */
package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A screen with a waiting box that covers it while data loads.
 */
public abstract class UIBaseActivity extends MyBaseActivity {
	protected RelativeLayout waitingBox;

	protected void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	protected void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
