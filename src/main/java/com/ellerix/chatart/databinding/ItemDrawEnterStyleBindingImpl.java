/*
 * Concrete binding for a style item layout that binds no expressions. The constructor passes the
 * already resolved views to the base, and invalidateAll sets the single full bit 0x1 and requests
 * a rebind. executeBindings simply clears the flags, so hasPendingBindings turns false again after
 * each pass.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.draw.enter.DrawEnterImageView;

public class ItemDrawEnterStyleBindingImpl extends ItemDrawEnterStyleBinding  {

    /**
     * Maps the shadow and titleView ids to slots 1 and 2 of the layout's binding array.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.shadow, 1);
        viewIdIndexes.put(R.id.titleView, 2);
    }

    public ItemDrawEnterStyleBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            DrawEnterImageView imageView, TextView titleView) {
        super(bindingComponent, root, cardView, imageView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts any id and returns true without storing a value, since the layout declares
            // no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L all bindings
    public long mDirtyFlags;
}
