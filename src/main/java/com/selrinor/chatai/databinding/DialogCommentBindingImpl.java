/*
 * Concrete binding for the comment dialog. The constructor maps a six-slot view array onto the
 * base fields, keeps slot 1 as footerLayout, tags the root and calls o(). On the first e() pass,
 * which dirtyFlags 1 triggers, it styles the title, subtitle and footer with
 * ViewBindAdapter.setBackgroundShape. The dimension arguments are read from each view's own
 * resources. There are no variables, so m always returns false and t returns true for any id.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slot 4 (countText) and slot 5 (commentList).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296564, 4);
        sViewsWithIds.put(2131297182, 5);
    }

    public long dirtyFlags = -1L;

    /**
     * Kept in this subclass because the base class has no field for it; e() styles it alongside
     * the texts.
     */
    public final LinearLayout footerLayout;

    public DialogCommentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 6, sViewsWithIds));
    }

    private DialogCommentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes titleText and slot 3 subtitleText; both are styled in e().
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        footerLayout = (LinearLayout) bindings[1];
        footerLayout.setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a flag raised during styling
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            // The title call differs from the other two: its ViewDataBinding.g value sits one
            // argument later and is followed by a second dimension, while the subtitle and footer
            // calls leave that argument at 0.0F.
            ViewBindAdapter.setBackgroundShape(this.titleText, this.titleText.getResources().getDimension(2131165633), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, 0, ViewDataBinding.g(2131099737, this.titleText), this.titleText.getResources().getDimension(2131165334), 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.subtitleText, this.subtitleText.getResources().getDimension(2131165633), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131100548, this.subtitleText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // The footer reads a different first dimension from the title and subtitle.
            ViewBindAdapter.setBackgroundShape(this.footerLayout, this.footerLayout.getResources().getDimension(2131165368), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099722, this.footerLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
