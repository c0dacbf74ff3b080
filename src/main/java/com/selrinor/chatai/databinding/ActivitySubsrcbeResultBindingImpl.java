/*
 * Builds a binding over an inflated view in three steps. Seventeen numbered entries map to slot
 * indices 1 to 17. The private constructor casts fifteen slots into the base class's fields. One
 * lock-guarded dirty-flag word records pending work: the constructor sets it, e() clears it and
 * i() tests it.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.subscribe.PayViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivitySubsrcbeResultBindingImpl extends ActivitySubsrcbeResultBinding  {

    /**
     * Values are slot indices 1 to 17. Several keys also appear in
     * ActivitySubsrcbeAlreadyBindingImpl's table but map to different indices there, so entries
     * cannot be copied between the two tables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296994, 1);
        sViewsWithIds.put(2131296992, 2);
        sViewsWithIds.put(2131296993, 3);
        sViewsWithIds.put(2131297378, 4);
        sViewsWithIds.put(2131297201, 5);
        sViewsWithIds.put(2131297211, 6);
        sViewsWithIds.put(2131297202, 7);
        sViewsWithIds.put(2131297203, 8);
        sViewsWithIds.put(2131297200, 9);
        sViewsWithIds.put(2131297214, 10);
        sViewsWithIds.put(2131296990, 11);
        sViewsWithIds.put(2131297037, 12);
        sViewsWithIds.put(2131297122, 13);
        sViewsWithIds.put(2131296417, 14);
        sViewsWithIds.put(2131297305, 15);
        sViewsWithIds.put(2131297109, 16);
        sViewsWithIds.put(2131296939, 17);
    }

    public ActivitySubsrcbeResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 18 covers slots 0 to 17, and slot 0 is cast below as a LinearLayout.
        this(root, bindingComponent, ViewDataBinding.l(root, 18, sViewsWithIds));
    }
    private ActivitySubsrcbeResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Positions matter here: slot 17 becomes confirmButton, slot 2 iconImage and slot 4
        // closeText. Reordering this list swaps widgets silently when the types agree, and throws
        // ClassCastException when they differ.
        super(bindingComponent, root
            , (MaterialButton) bindings[17]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Sets only bit 0x2 under the lock that e() and i() share. This replaces the all-ones
        // initializer, which ran after super returned.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 25 holds the PayViewModel
        if (25 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
