/*
 * Holds six captured values for one of two unrelated Function1 bodies. Variant 0 takes a
 * PhotoClickType and forwards it to onPhotoClickType, together with a Function0, three activity
 * result launchers, a Context and a MutableState. Variant 1 takes a View and forwards it to
 * FloatRootView.switchPanelViews, together with a WindowManager, a FloatRootView, layout params,
 * two views and DisplayMetrics. The six Object fields change meaning per variant, so the casts in
 * invoke hold only for the constructor that filled them.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.draw.halloween.PhotoClickType;
import com.ellerix.chatart.ui.keyboard.ui.FloatRootView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectImageDispatchFunction implements Function1 {
    /**
     * The constructors set only 0 or 1; only 0 is tested, so any other value takes the panel
     * branch.
     */
    public final int variant;
    public final Object owner;
    public final Object target;
    public final Object params;
    public final Object extra;
    public final Object anchor;
    public final Object holder;

    public SelectImageDispatchFunction(Function0 function0, ManagedActivityResultLauncher managedActivityResultLauncher, ManagedActivityResultLauncher managedActivityResultLauncher2, Context context, MutableState mutableState, ManagedActivityResultLauncher managedActivityResultLauncher3) {
        this.variant = 0;
        this.owner = function0;
        this.target = managedActivityResultLauncher;
        this.params = managedActivityResultLauncher2;
        // The Context goes to anchor and the third launcher to extra, and invoke reads them back
        // from those same fields in that order.
        this.anchor = context;
        this.holder = mutableState;
        this.extra = managedActivityResultLauncher3;
    }

    public SelectImageDispatchFunction(WindowManager windowManager, FloatRootView mKeyboardPanelView, WindowManager.LayoutParams layoutParams, View view, View view2, DisplayMetrics displayMetrics) {
        this.variant = 1;
        this.owner = windowManager;
        this.target = mKeyboardPanelView;
        this.params = layoutParams;
        // In this variant extra and anchor hold the two views, and invoke passes extra before
        // anchor, so swapping these assignments changes which view switchPanelViews receives
        // first.
        this.extra = view;
        this.anchor = view2;
        this.holder = displayMetrics;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) this.target;
                ManagedActivityResultLauncher managedActivityResultLauncher2 = (ManagedActivityResultLauncher) this.params;
                ManagedActivityResultLauncher managedActivityResultLauncher3 = (ManagedActivityResultLauncher) this.extra;
                return SelectImageDialogViewKt.onPhotoClickType((Function0) this.owner, managedActivityResultLauncher, managedActivityResultLauncher2, (Context) this.anchor, (MutableState) this.holder, managedActivityResultLauncher3, (PhotoClickType) obj);
            default:
                return FloatRootView.switchPanelViews((WindowManager) this.owner, (FloatRootView) this.target, (WindowManager.LayoutParams) this.params, (View) this.extra, (View) this.anchor, (DisplayMetrics) this.holder, (View) obj);
        }
    }
}
