/*
 * Resolves a five-slot dialog whose confirm and cancel labels go to the superclass. Nothing is
 * data-bound: one dirty bit is set, e() clears it, and t() accepts any variable.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;

public class MainDialogNewChatBindingImpl extends MainDialogNewChatBinding  {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public MainDialogNewChatBindingImpl(View view, DataBindingComponent component) {
        // Five slots: the LinearLayoutShape root at 0 and four mapped views at 1 to 4.
        this(view, component, ViewDataBinding.l(view, 5, viewIndexMap));
    }

    private MainDialogNewChatBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 3 becomes confirmView and slot 4 becomes cancelView. Slots 1 and 2 are mapped but
        // not kept in any field.
        super(component, view, (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayoutShape) bindings[0]).setTag(null);
        view.setTag(2131296550, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297274, 1);
        viewIndexMap.put(2131296516, 2);
        viewIndexMap.put(2131296435, 3);
        viewIndexMap.put(2131296508, 4);
    }
}
