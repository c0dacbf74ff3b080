/*
 * Concrete binding that redraws the label view's background shape from the selected and position
 * values. setSelected() and setPosition() each store a value, set their own dirty bit (1 or 2) and
 * request a rebind, while invalidateAll() sets bit 4. executeBindings() takes and clears the flags
 * under the lock, reads both fields, and calls ViewBindAdapter.setBackgroundShape() once if any of
 * those bits was set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.LinearLayoutShape;

public class DialogModelItemBindingImpl extends DialogModelItemBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362717, 2);
        sViewsWithIds.put(2131362719, 3);
        sViewsWithIds.put(2131362727, 4);
        sViewsWithIds.put(2131362473, 5);
    }

    public DialogModelItemBindingImpl(DataBindingComponent component, View root, TextView titleView,
            LinearLayoutShape container, ImageView label, TextView subtitle, TextView icon) {
        super(component, root, titleView, container, label, subtitle, icon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits 1 and 2 are replaced by 4; the
                // mask of 7 still redraws using the current field values.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 32 maps to selected and 31 to position. The cast unboxes the Integer, so a
        // null value throws NullPointerException and a non-Integer throws ClassCastException. Any
        // other id returns false.
        if (32 == variableId) {
            setSelected((Integer) variable);
            return true;
        }
        if (31 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Stores the value before setting bit 1, so executeBindings() reads the new value; notifyPropertyChanged(32) reports the change
     * before requestRebind() schedules the rebind.
     */
    @Override
    public final void setSelected(int selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    /**
     * Same order as setSelected, using bit 2 and notifyPropertyChanged(31).
     */
    @Override
    public final void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read after the flags are taken. A setter that runs in between leaves its
        // bit set for a later pass, even if this pass already read its new value.
        int selected = this.mSelected;
        int position = this.mPosition;
        // Mask 7 covers bits 1, 2 and 4, so any setter or invalidateAll() redraws the icon.
        if ((dirtyFlags & 7L) != 0L) {
            // redraw the item background whenever selected or position changes
            View icon = this.label;
            // Example: setSelected(5) then setPosition(2) before a rebind leave the flags at 1|2 =
            // 3. Since 3 & 7 is non-zero, one call passes 5 and 2 to setBackgroundShape together.
            ViewBindAdapter.setBackgroundShape(icon, 0.0F, 0.0F, 0.0F, icon.getResources().getDimension(2131165352),
                    this.label.getResources().getDimension(2131165352), 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0,
                    selected, 0, 0.0F, position, 0, 0, 0.0F, 0);
        }
    }
}
