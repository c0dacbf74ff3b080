/*
 * Routes one-argument MainActivity callbacks through a single Function1 class. classId picks one
 * of eight static handlers. invoke casts the incoming value to the type that handler takes, then
 * passes it with the stored activity.
 */
package com.ellerix.chatart.ui.main;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellerix.chatart.ui.user.login.photo.OneLoginState;
import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction1 implements Function1 {
    public final int classId;
    public final MainActivity activity;

    public MainActivityFunction1(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        MainActivity mainActivity = this.activity;
        // Ids 0 and 1 take a TextView, 2 a FrameLayout, 3 a OneLoginState, 4 and 6 a String, and 5
        // a UiState. Id 7, and any other id including negatives, reaches the user-setting handler,
        // which expects an Integer. Passing the wrong type for the id throws ClassCastException.
        switch (i) {
            case 0:
                return MainActivity.hideVideoTaskOnTextClick$lambda$2(mainActivity, (TextView) obj);
            case 1:
                return MainActivity.openVideoTaskHistory$lambda$4(mainActivity, (TextView) obj);
            case 2:
                return MainActivity.hideVideoTaskLayout$lambda$1(mainActivity, (FrameLayout) obj);
            case 3:
                return MainActivity.onOneLoginStateChanged$lambda$24(mainActivity, (OneLoginState) obj);
            case 4:
                return MainActivity.onOneLoginTokenReturned$lambda$23(mainActivity, (String) obj);
            case 5:
                return MainActivity.onUiStateChanged$lambda$14(mainActivity, (UiState) obj);
            case 6:
                return MainActivity.handleActivityDialogGoApp$lambda$8(mainActivity, (String) obj);
            default:
                return MainActivity.onUserSettingChanged$lambda$22(mainActivity, (Integer) obj);
        }
    }
}
