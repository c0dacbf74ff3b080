/*
 * Implements the video result binding with no variables, no observed fields and no view updates,
 * so its dirty mask only records that a rebind was requested. invalidateAll sets the mask to 1 and
 * requests a rebind. executeBindings clears it and does nothing else, and hasPendingBindings
 * reports whether that clearing has happened yet.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ActivityAiVideoResultBindingImpl extends ActivityAiVideoResultBinding {
    /**
     * Maps 18 view ids to slots 1 through 18, leaving slot 0 for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Takes already resolved views and passes them straight to the base. The mask starts at 0, so
     * hasPendingBindings is false until invalidateAll runs.
     */
    public ActivityAiVideoResultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, FrameLayout paramFrameLayout, ComposeView paramComposeView, LinearLayout paramLinearLayout, ImageView paramImageView2, TextView paramTextView1, CardView paramCardView, TextView paramTextView2, TextView paramTextView3, SeekBar paramSeekBar, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8) {
        super(paramDataBindingComponent, paramView, paramImageView1, paramFrameLayout, paramComposeView, paramLinearLayout, paramImageView2, paramTextView1, paramCardView, paramTextView2, paramTextView3, paramSeekBar, paramTextView4, paramTextView5, paramTextView6, paramTextView7, paramTextView8);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Returns false because no observable field was registered.
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Returns true for any id but stores nothing; executeBindings reads no variable.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362185, 1);
        sViewsWithIds.put(2131362160, 2);
        sViewsWithIds.put(2131362958, 3);
        sViewsWithIds.put(2131362877, 4);
        sViewsWithIds.put(2131362875, 5);
        sViewsWithIds.put(2131363362, 6);
        sViewsWithIds.put(2131363361, 7);
        sViewsWithIds.put(2131363367, 8);
        sViewsWithIds.put(2131363082, 9);
        sViewsWithIds.put(2131363383, 10);
        sViewsWithIds.put(2131363090, 11);
        sViewsWithIds.put(2131363091, 12);
        sViewsWithIds.put(2131363382, 13);
        sViewsWithIds.put(2131363363, 14);
        sViewsWithIds.put(2131362382, 15);
        sViewsWithIds.put(2131363364, 16);
        sViewsWithIds.put(2131363366, 17);
        sViewsWithIds.put(2131363357, 18);
    }

    @Override
    public final void executeBindings() {
        // Only resets the mask; no view depends on any value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
