// Stand-in for the Mobclix SDK's MobclixAdView: an ad service is not rebuilt; this is a plain, empty View.
package com.mobclix.android.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class MobclixAdView extends FrameLayout {
	public MobclixAdView(Context context) {
		super(context);
	}
}
