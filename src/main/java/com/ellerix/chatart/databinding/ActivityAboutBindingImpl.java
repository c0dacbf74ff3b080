/*
 * Binds one click handler from an AboutViewModel and tracks pending work in a two-bit dirty mask.
 * setViewModel, or setVariable with id 37, stores the model, sets bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings takes and clears the mask and, if either bit was set,
 * attaches the model's new-version click function to newVersionLayout through
 * ViewBindAdapter.clickWithTrigger. No observable fields are watched, so changes inside the model
 * do not cause a rebind.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.ui.setting.about.AboutViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

import kotlin.jvm.functions.Function1;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this object's monitor; it is read and cleared together in executeBindings() so that no change
     * is lost between the read and the reset.
     */
    public long mDirtyFlags;

    public ActivityAboutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView, LinearLayout paramLinearLayout, ImageView paramImageView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, TextView paramTextView1, TextView paramTextView2, View paramView1, TextView paramTextView3) {
        super(paramDataBindingComponent, paramView, paramTextView, paramLinearLayout, paramImageView, paramLinearLayout1, paramLinearLayout2, paramLinearLayout3, paramTextView1, paramTextView2, paramView1, paramTextView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, replacing any earlier bits; 2 & 0x3 is non-zero, so the
            // next executeBindings reattaches the click handler even when no new model was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Always false because the base constructor registered zero observable fields, so no field
        // can report a change.
        return false;
    }

    @Override
    public final void setViewModel(AboutViewModel paramAboutViewModel) {
        this.mViewModel = paramAboutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 37 is the variable id that setVariable() also accepts; the call notifies listeners that this
        // property changed.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        if (37 == paramInt) {
            setViewModel((AboutViewModel)paramObject);
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361816, 2);
        sViewsWithIds.put(2131363355, 3);
        sViewsWithIds.put(2131361815, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362621, 6);
        sViewsWithIds.put(2131363354, 7);
        sViewsWithIds.put(2131362540, 8);
        sViewsWithIds.put(2131362539, 9);
        sViewsWithIds.put(2131362941, 10);
        sViewsWithIds.put(2131361813, 11);
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AboutViewModel aboutViewModel = this.mViewModel;
        // Either bit counts: after setViewModel the mask holds 1, after invalidateAll it holds 2,
        // and both 1 & 3 and 2 & 3 are non-zero, which enables the update below.
        long l2 = l1 & 0x3L;
        Function1 function1 = null;
        // With a null view model, function1 stays null and clickWithTrigger still receives that
        // null.
        if (l2 != 0L && aboutViewModel != null)
            function1 = aboutViewModel.getNewVersionLayoutClick();
        if (l2 != 0L)
            ViewBindAdapter.clickWithTrigger(this.newVersionLayout, function1);
    }
}
