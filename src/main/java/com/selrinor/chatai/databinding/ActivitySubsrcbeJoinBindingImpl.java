/*
 * Fills in the binding declared above. The public constructor passes the root view, a slot count
 * of 8 and the id table to ViewDataBinding.j. The private constructor then casts the returned
 * slots into the parent's six view fields. After construction the dirty flag is 2. d() only clears
 * it, and h() reports whether it is still non-zero, so no view is updated from data here.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrinor.chatai.ui.subscribe.PayViewModel;
import com.google.android.material.button.MaterialButton;

import smb.z.share.RadioButtonShape;

public class ActivitySubsrcbeJoinBindingImpl extends ActivitySubsrcbeJoinBinding  {

    /**
     * Shared by all instances and keyed by view id, with an array slot as each value. Slot 0 is
     * not listed; the constructor reads it on its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231158, 1);
        sViewsWithIds.put(2131231531, 2);
        sViewsWithIds.put(2131231535, 3);
        sViewsWithIds.put(2131231532, 4);
        sViewsWithIds.put(2131231534, 5);
        sViewsWithIds.put(2131230838, 6);
        sViewsWithIds.put(2131231157, 7);
    }

    public ActivitySubsrcbeJoinBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.j(root, 8, sViewsWithIds));
    }
    private ActivitySubsrcbeJoinBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 7 becomes joinButton, 1 statusText, 2 planGroup, 4
        // firstShape, 5 pager and 3 secondShape. A view of another type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root
            , (MaterialButton) bindings[7]
            , (TextView) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioButtonShape) bindings[4]
            , (ViewPager2) bindings[5]
            , (RadioButtonShape) bindings[3]
            );
        LinearLayout layout = (LinearLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        root.setTag(2131230957, this);
        // Field initializers run once super returns, so the -1 default is already set; it is
        // replaced by 2 under the same lock that d() and h() take.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        m();
    }

    /**
     * Clears the flags without reading them, so any pending change is dropped and no view is
     * touched.
     */
    @Override
    public final void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 17. The cast throws ClassCastException for a value that is not a
     * PayViewModel (null passes), and mDirtyFlags is left unchanged.
     */
    @Override
    public final boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17: viewModel
        if (17 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final boolean k(int localFieldId, int mask, Object observable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
