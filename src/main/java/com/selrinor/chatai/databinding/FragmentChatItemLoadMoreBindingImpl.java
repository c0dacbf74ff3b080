/*
 * Gives typed access to the four views of the load-more item without binding any data. The
 * constructor casts slots 0 to 3 into the parent's fields, clears the root's tag, sets only bit
 * 0x1 and calls o(). e() writes nothing and just clears the mask. t() accepts every id and m()
 * reports no change, so once e() has run, i() returns false.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentChatItemLoadMoreBindingImpl extends FragmentChatItemLoadMoreBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes the text, slot 2 the arrow and slot 3 the icon, according to the casts in
        // the constructor. Slot 0 is the root, so the array size is 4.
        sViewsWithIds.put(2131296462, 1);
        sViewsWithIds.put(2131296638, 2);
        sViewsWithIds.put(2131296461, 3);
    }

    public FragmentChatItemLoadMoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    private FragmentChatItemLoadMoreBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.loadMoreRoot.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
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
        // Returns true for any id, but nothing is stored and no bit is raised.
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void e() {
        // Nothing is bound, so clearing the mask is the whole update. This is also what turns i()
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
