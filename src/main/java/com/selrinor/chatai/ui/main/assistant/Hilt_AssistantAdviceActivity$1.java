/*
 * Context-available listener holding its AssistantAdviceActivity; when the context arrives, it
 * calls that activity's inject() exactly as registered by its constructor.
 */
package com.selrinor.chatai.ui.main.assistant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AssistantAdviceActivity$1 implements OnContextAvailableListener {
	public final Hilt_AssistantAdviceActivity activity;

	public Hilt_AssistantAdviceActivity$1(AssistantAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		activity.inject();
	}
}
