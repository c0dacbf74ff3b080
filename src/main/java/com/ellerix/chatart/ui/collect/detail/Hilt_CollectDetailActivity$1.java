/*
 * Listener registered by the Hilt_CollectDetailActivity constructor. Once the activity's context
 * becomes available it triggers injection, and the activity's own injected flag makes that run at
 * most once.
 */
package com.ellerix.chatart.ui.collect.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

    class Hilt_CollectDetailActivity$1 implements OnContextAvailableListener {
        public final CollectDetailActivity activity;

        public Hilt_CollectDetailActivity$1(CollectDetailActivity activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(Context context) {
            this.activity.inject();
        }
    }
