/*
 * Resolves ten views from the dialog root and hands nine of them to the superclass fields. There
 * is no bound data. The constructor sets one dirty bit and calls o(), e() only clears it, and t()
 * accepts any id, so the binding becomes clean after its first pass.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainDialogActivityBindingImpl extends MainDialogActivityBinding  {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public MainDialogActivityBindingImpl(View view, DataBindingComponent component) {
        // Ten slots: the root LinearLayout at 0 and nine views placed at 1 to 9 by viewIndexMap.
        this(view, component, ViewDataBinding.l(view, 10, viewIndexMap));
    }

    private MainDialogActivityBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 4 becomes titleView, slot 1 frameLayout, slot 9 leftIconView and slot 2 actionView.
        // An index changed in viewIndexMap must be matched by the cast here.
        super(component, view, (TextView) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[9], (TextView) bindings[3], (ImageView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Every id is reported as handled, and the value is not stored.
        return true;
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131296578, 1);
        viewIndexMap.put(2131297278, 2);
        viewIndexMap.put(2131296598, 3);
        viewIndexMap.put(2131296564, 4);
        viewIndexMap.put(2131296748, 5);
        viewIndexMap.put(2131296634, 6);
        viewIndexMap.put(2131296633, 7);
        viewIndexMap.put(2131296635, 8);
        viewIndexMap.put(2131296579, 9);
    }
}
