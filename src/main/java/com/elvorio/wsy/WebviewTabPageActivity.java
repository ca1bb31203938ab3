package com.elvorio.wsy;

/** Opens pages of the shop's own site; it shows them as webviewActivity does. */
public class WebviewTabPageActivity extends webviewActivity {
}
