/*
 * Concrete binding for the discounts layout. The constructor maps a nine-slot view array onto the
 * base fields, tags the MaterialCardView root and calls o() with dirtyFlags at 2. No expressions
 * are bound, so e() only clears the flags and i() reports whether any remain. t returns true for
 * variable id 8 and false for any other id, while m always returns false.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.dialog.DiscountsDialog;
import com.google.android.material.card.MaterialCardView;

public class DialogDiscountsBindingImpl extends DialogDiscountsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296597, 1);
        sViewsWithIds.put(2131296599, 2);
        sViewsWithIds.put(2131296553, 3);
        sViewsWithIds.put(2131296713, 4);
        sViewsWithIds.put(2131296879, 5);
        sViewsWithIds.put(2131297107, 6);
        sViewsWithIds.put(2131296432, 7);
        sViewsWithIds.put(2131296491, 8);
    }

    public long dirtyFlags = -1L;

    public DialogDiscountsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 9, sViewsWithIds));
    }

    private DialogDiscountsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes actionLayout, 2 titleText, 3 originalPriceText, 4 priceText, 5
        // buttonText, 6 discountText, 7 descriptionText and 8 iconImage.
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            // Keeps i() true until the first e() pass clears the flags.
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        switch (variableId) {
            case 8: {
                // The cast throws ClassCastException for any non-null value that is not a
                // DiscountsDialog; null passes and the method still returns true.
                DiscountsDialog dialog = (DiscountsDialog) variable;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAction() {}
}
