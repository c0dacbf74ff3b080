/*
 * Adapts two SettingWebDialog callbacks to the Kotlin Function1 interface, so one class can stand
 * in for either lambda; the id given at construction picks the target, and invoke() casts its
 * argument to the type that target expects.
 */
package com.ellerix.chatart.ui.setting.dialog;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class WebDialogClickAction implements Function1 {
    // selects which dialog callback invoke() forwards to
    public final int actionId;
    public final SettingWebDialog dialog;

    public WebDialogClickAction(SettingWebDialog settingWebDialog, int i) {
        this.actionId = i;
        this.dialog = settingWebDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        SettingWebDialog settingWebDialog = this.dialog;
        switch (i) {
            // Id 0 routes a TextViewShape argument to the dismiss-shape handler.
            case 0:
                return SettingWebDialog.onDismissShape$lambda$7(settingWebDialog, (TextViewShape) obj);
            // Any id other than 0 lands here, so the argument must then be a MaterialTextView or
            // the cast throws ClassCastException.
            default:
                return SettingWebDialog.onJumpClick$lambda$8(settingWebDialog, (MaterialTextView) obj);
        }
    }
}
