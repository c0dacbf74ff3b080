/*
 * Binds one power-text row. setPowerText stores the bean, marks bit 0x1 and requests a rebind;
 * executeBindings later writes the bean's content into the text view and shows or hides the
 * support image. The constructor's 0x2 bit forces one pass before any bean is set, so the row
 * starts with null text and a hidden support image.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.SetMealBean;

public class ItemSetMealTextBindingImpl extends ItemSetMealTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3, the icon image, is reached through this map. Slots 0 to 2 have their tags
        // cleared below.
        sViewsWithIds.put(2131297256, 3);
    }
    // views
    public final TextView mboundView1;

    public ItemSetMealTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    private ItemSetMealTextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes supportIv and slot 3 becomes iconView, following the superclass parameter
        // order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.supportIv.setTag(null);
        root.setTag(2131296550, this);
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; any other id returns false.
        if (21 == variableId) {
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
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock keeps a bit set during the view
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetMealBean.SetMealPowerText powerText = mPowerText;
        String powerTextContent = null;
        boolean powerTextIsShowSupportIv = false;

        // Mask 0x3 joins the bean bit and the initial bit, so either bit reapplies both outputs.
        // For example, flags of 0x2 right after construction still pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the content null and the support image flag false, so the
                // text is cleared and the image hidden.
                if (powerText != null) {
                    // read powerText.content
                    powerTextContent = powerText.getContent();
                    // read powerText.isShowSupportIv
                    powerTextIsShowSupportIv = powerText.isShowSupportIv();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, powerTextContent);
            ViewBindAdapter.showOrGone(this.supportIv, powerTextIsShowSupportIv);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): powerText
        flag 1 (0x2L): null
    flag mapping end*/
}
