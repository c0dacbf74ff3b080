/*
 * Lets one Function0 class stand in for two MainActivity no-argument callbacks. Each callback
 * receives the stored activity.
 */
package com.ellerix.chatart.ui.main;

import kotlin.jvm.functions.Function0;

public final class MainActivityFunction0 implements Function0 {
    public final int classId;
    public final MainActivity activity;

    public MainActivityFunction0(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        MainActivity mainActivity = this.activity;
        // Id 0 runs the post-login update check. Every other id runs the on-create lifecycle task.
        switch (i) {
            case 0:
                return MainActivity.checkUpdateAfterLogin$lambda$13(mainActivity);
            default:
                return MainActivity.runOnCreateLifecycleTask$lambda$40(mainActivity);
        }
    }
}
