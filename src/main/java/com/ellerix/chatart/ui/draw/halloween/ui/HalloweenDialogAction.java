/*
 * Defers one of two confirm handlers into a no-argument Function0. The first constructor captures
 * a callback, a flag and a Context for onTipsConfirm. The second captures a flag, an UpdateDialog
 * and an activity for onUpdateConfirm. invoke casts the shared fields back and returns the
 * handler's result.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ellerix.chatart.dialog.UpdateDialog;
import com.ellerix.chatart.utils.UpdateUtils;

import kotlin.jvm.functions.Function0;

public final class HalloweenDialogAction implements Function0 {
    public final int variant;
    /**
     * Holds a Function0 in variant 0 and an UpdateDialog in variant 1. In variant 1 the context
     * field holds an AppCompatActivity, and the cast in invoke relies on that.
     */
    public final Object target;
    public final boolean flag;
    public final Context context;

    public HalloweenDialogAction(Function0 function0, boolean z, Context context) {
        this.variant = 0;
        this.target = function0;
        this.flag = z;
        this.context = context;
    }

    public HalloweenDialogAction(boolean z, UpdateDialog updateDialog, AppCompatActivity appCompatActivity) {
        this.variant = 1;
        this.flag = z;
        this.target = updateDialog;
        this.context = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DiamondTipsDialogKt.onTipsConfirm((Function0) this.target, this.flag, this.context);
            default:
                return UpdateUtils.onUpdateConfirm(this.flag, (UpdateDialog) this.target, (AppCompatActivity) this.context);
        }
    }
}
