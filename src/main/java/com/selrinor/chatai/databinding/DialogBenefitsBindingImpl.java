/*
 * Concrete binding for a layout with a RecyclerView, a title TextView and a root FrameLayout. The
 * constructor gathers the views into a four-slot array, passes two of them to
 * DialogBenefitsBinding, keeps slot 0 as frameLayout, sets dirtyFlags to 1 and calls o(). e()
 * takes and clears the flags under the lock and, while bit 0x1 is set, styles the title through
 * ViewBindAdapter.setBackgroundShape. There are no variables or observed fields, so m always
 * returns false and t returns true for every id.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class DialogBenefitsBindingImpl extends DialogBenefitsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296695, 2);
        sViewsWithIds.put(2131296403, 3);
    }

    /**
     * Starts with every bit set and is reset to 1 by the constructor; i() reports true while any
     * bit remains.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public DialogBenefitsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the array size, because the private constructor reads slots 0 to 3.
        this(root, bindingComponent, ViewDataBinding.l(root, 4, sViewsWithIds));
    }

    private DialogBenefitsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1]);
        titleText.setTag(null);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            // Only bit 0x1 is tested in e(), so this asks for the title styling on the next pass.
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a flag set while the styling
            // runs is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            // Nothing in this class sets bit 0x1 after the constructor, so the shape is applied on
            // the first pass only.
            ViewBindAdapter.setBackgroundShape(this.titleText, this.titleText.getResources().getDimension(2131165379), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099772, this.titleText), 0, 0.0F, ViewDataBinding.g(2131099746, this.titleText), 0, 0, 0.0F, 0);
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
        return true;
    }
}
