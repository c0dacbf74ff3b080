/*
 * Binds the hi-help chat item, which has no variables and no observed sources. The constructor
 * casts slot 1 to the text view and slot 0 to the root LinearLayout, sets only bit 0x1 and calls
 * o(). e() consumes that bit once to give the root a background shape. t() reports every variable
 * as set and m() reports no change, so after the first pass i() returns false until something else
 * raises a bit.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class FragmentChatItemHiHelpBindingImpl extends FragmentChatItemHiHelpBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text view has an ID-based slot. Slot 0 holds the root, which is why the
        // constructor passes size 2.
        sViewsWithIds.put(2131296458, 1);
    }
    public final LinearLayout mboundView0;

    public FragmentChatItemHiHelpBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private FragmentChatItemHiHelpBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // The field initializer has already set all bits before this line runs, and this
                // narrows the mask to the single initial bit.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        // Returns true for any id without storing the value or raising a dirty bit.
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No source is registered, so no change can mark this binding dirty.
        return false;
    }


    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x1 is set only in the constructor, so the shape is applied once.
        if ((dirtyFlags & 0x1L) != 0L) {
            float cornerRadius = mboundView0.getResources().getDimension(2131165357);
            // The same dimension is read three times and fills the sixth through eighth float
            // arguments with one radius, while the first five float arguments are 0. The color
            // comes from a separate resource.
            ViewBindAdapter.setBackgroundShape(mboundView0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, cornerRadius, mboundView0.getResources().getDimension(2131165357), mboundView0.getResources().getDimension(2131165357), 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.g(2131099720, mboundView0), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
