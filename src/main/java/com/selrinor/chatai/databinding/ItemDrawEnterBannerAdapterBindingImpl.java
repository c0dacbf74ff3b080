/*
 * Maps a four-slot bindings array onto the banner item's views and sets no view property. The
 * layout has no variables, and e() only clears the dirty word. The constructor sets bit 0x1 under
 * the lock and then calls o(), so i() returns true until e() has cleared the word.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.TextViewShape;

public class ItemDrawEnterBannerAdapterBindingImpl extends ItemDrawEnterBannerAdapterBinding {

    /**
     * The keys point at slots 1 to 3, the cover image, title and TextViewShape. Slot 0, cast to
     * CardView, has no key.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296392, 1);
        sViewsWithIds.put(2131296393, 2);
        sViewsWithIds.put(2131296610, 3);
    }

    public ItemDrawEnterBannerAdapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    /**
     * Slot 0 is cast to CardView only to clear its plain tag, since the base class stores no field
     * for it.
     */
    private ItemDrawEnterBannerAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextViewShape) bindings[3]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // This replaces the all-ones initializer with bit 0x1. With no variables, no
                // method here sets another bit.
                mDirtyFlags = 0x1L;
        }
        o();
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
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
