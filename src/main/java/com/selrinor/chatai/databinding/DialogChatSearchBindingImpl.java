/*
 * Static binding for the chat search layout. The constructor pulls six views from the root into an
 * array, passes five of them to DialogChatSearchBinding, tags the root and calls o() with
 * dirtyFlags at 1. With no variables or bound expressions, e() only clears the flags, i() reports
 * whether any remain, m returns false and t returns true for any id.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChatSearchBindingImpl extends DialogChatSearchBinding {

    /**
     * Fills slots 1 to 5; slot 0 is the LinearLayout root that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296435, 1);
        sViewsWithIds.put(2131296646, 2);
        sViewsWithIds.put(2131297139, 3);
        sViewsWithIds.put(2131297026, 4);
        sViewsWithIds.put(2131297377, 5);
    }

    public long dirtyFlags = -1L;

    public DialogChatSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 6, sViewsWithIds));
    }

    private DialogChatSearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes searchImage and slot 4 becomes
        // loadingBar.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[4], (ImageView) bindings[3], (WebView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass, and i() returns false
            // afterwards.
            dirtyFlags = 0;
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
