/*
 * Fills the permission row's item layout with a shaped background in the current color. setColor
 * stores the int, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2; either bit
 * makes executeBindings redraw the background. The constructor does not call invalidateAll, so
 * nothing is drawn until one of the two is called.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemSetMealPermisionBindingImpl extends ItemSetMealPermisionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 1 to 5.
        sViewsWithIds.put(R.id.right_icon_view, 1);
        sViewsWithIds.put(R.id.right_text_view, 2);
        sViewsWithIds.put(R.id.left_text_view, 3);
        sViewsWithIds.put(R.id.left_icon_view, 4);
        sViewsWithIds.put(R.id.extra_text_view, 5);
    }

    public ItemSetMealPermisionBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftIconView,
            TextView leftTextView, ImageView rightIconView, TextView rightTextView, LinearLayout itemLayout,
            TextView extraTextView) {
        super(bindingComponent, root, leftIconView, leftTextView, rightIconView, rightTextView, itemLayout,
                extraTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only variable id 1; the value is cast to Integer and unboxed, so null throws
        // NullPointerException and any other type throws ClassCastException.
        if (1 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColor(int Color) {
        // The int is stored before bit 0x1 is set, so the rebind draws the new color.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color is read after the flags are cleared, so a setColor that runs between those two
        // steps has its value drawn now and its bit handled on the next pass.
        int color = mColor;

        // For example, after setColor with flags 0x1, 0x1 & 0x3 = 1, so the background is redrawn
        // with that fill.
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius comes from a dimension resource, the fill color is the bound int,
            // and all other shape arguments are zero.
            ViewBindAdapter.setBackgroundShape(this.itemLayout, this.itemLayout.getResources().getDimension(2131165419), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, color, 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
