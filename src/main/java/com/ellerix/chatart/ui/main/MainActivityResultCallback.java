/*
 * Serves MainActivity both as an activity result callback and as the splash screen's
 * keep-on-screen condition. Each path forwards to a static MainActivity handler along with the
 * stored activity.
 */
package com.ellerix.chatart.ui.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;

public final class MainActivityResultCallback implements ActivityResultCallback, SplashScreen.KeepOnScreenCondition {
    public final int classId;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.classId;
        MainActivity mainActivity = this.activity;
        // Id 0 handles the guide result, and any other id handles the meal result. The id fixed at
        // construction therefore decides which launcher this instance serves.
        switch (i) {
            case 0:
                MainActivity.onStartForGuideResult$lambda$43(mainActivity, (ActivityResult) obj);
                return;
            default:
                MainActivity.onStartMealResult$lambda$42(mainActivity, (ActivityResult) obj);
                return;
        }
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        boolean keepOnScreen;
        keepOnScreen = MainActivity.onCreate$lambda$0(this.activity);
        return keepOnScreen;
    }
}
