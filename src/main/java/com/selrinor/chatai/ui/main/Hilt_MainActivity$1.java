/*
 * Listener that runs inject() on the activity it was built with as soon as that activity's context
 * becomes available.
 */
package com.selrinor.chatai.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
	public final Hilt_MainActivity activity;

	public Hilt_MainActivity$1(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		activity.inject();
	}
}
