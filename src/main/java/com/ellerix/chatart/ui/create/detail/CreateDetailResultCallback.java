/*
 * Routes an activity result to one of two handlers on the activity, and the kind given at
 * construction decides which one. Kind 0 goes to onLauncherResult and any other kind goes to
 * onAlternateLauncherResult, each receiving the result cast to ActivityResult.
 */
package com.ellerix.chatart.ui.create.detail;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreateDetailResultCallback implements ActivityResultCallback {
    public final int kind;
    public final CreateDetailActivity activity;

    public CreateDetailResultCallback(CreateDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                CreateDetailActivity.onLauncherResult(activity, result);
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                CreateDetailActivity.onAlternateLauncherResult(activity, result2);
                return;
        }
    }
}
