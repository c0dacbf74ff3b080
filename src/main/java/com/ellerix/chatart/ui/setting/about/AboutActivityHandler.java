/*
 * Routes one Kotlin one-argument callback to one of three AboutActivity static actions, chosen by
 * the int fixed at construction, passing the activity and the clicked view.
 */
package com.ellerix.chatart.ui.setting.about;

import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

// Click callback shared by several views of the about screen; the action id selects the target
public final class AboutActivityHandler implements Function1 {
    public final int action;
    public final AboutActivity activity;

    public AboutActivityHandler(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any action other than 0 or 1 falls through to openUserProtocol; each cast throws
        // ClassCastException if the clicked view has another type.
        switch (this.action) {
            case 0:
                return AboutActivity.openStatuteProtocol(this.activity, (LinearLayout) obj);
            case 1:
                return AboutActivity.launchTestActivity(this.activity, (ImageView) obj);
            default:
                return AboutActivity.openUserProtocol(this.activity, (LinearLayout) obj);
        }
    }
}
