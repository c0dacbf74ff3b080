/*
 * Binds a SetMealPowerText to a set-meal text row. setPowerText, directly or through setVariable,
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings then writes the content
 * into mboundView1 and shows or hides supportIconView. invalidateAll uses bit 0x2 to force the
 * same writes when no variable has changed.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.SetMealBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemSetMealTextBindingImpl extends ItemSetMealTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single key maps to slot 3 of the 4-slot bindings array, the view passed to the base
        // class as extraIcon.
        sViewsWithIds.put(2131363232, 3);
    }
    public final TextView mboundView1;

    public ItemSetMealTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSetMealTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the content TextView, kept in this class rather than the base class.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.supportIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so this forces both views to be rewritten even if
                // powerText was never set.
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
        // Only variable id 27 is accepted; any other id returns false and changes nothing.
        if (27 == variableId) {
            setPowerText((SetMealBean.SetMealPowerText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPowerText(SetMealBean.SetMealPowerText PowerText) {
        this.mPowerText = PowerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // The snapshot is taken and cleared inside the lock, so a setPowerText arriving during
            // the writes leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String powerTextContent = null;
        SetMealBean.SetMealPowerText powerText = mPowerText;
        boolean powerTextIsShowSupportIv = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null powerText the content stays null and false goes to showOrGone for
                // the support icon.
                if (powerText != null) {
                    // read powerText.content
                    powerTextContent = powerText.getContent();
                    // read powerText.isShowSupportIv
                    powerTextIsShowSupportIv = powerText.isShowSupportIv();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, powerTextContent);
            ViewBindAdapter.showOrGone(this.supportIconView, powerTextIsShowSupportIv);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): powerText
        flag 1 (0x2L): null
    flag mapping end*/
}
