/*
 * Context-available listener that Hilt_CollectActivity's constructor registers; when the
 * activity's context becomes available, it calls inject on the activity it captured.
 */
package com.ellerix.chatart.ui.collect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CollectActivity$1 implements OnContextAvailableListener {
public final CollectActivity activity;

public Hilt_CollectActivity$1(CollectActivity activity) {
            this.activity = activity;
            }

@Override
public final void onContextAvailable(Context context) {
        this.activity.inject();
        }
        }
