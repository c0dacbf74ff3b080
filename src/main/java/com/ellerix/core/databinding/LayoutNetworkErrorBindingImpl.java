/*
 * Binding for layout_network_error with no variables. Its dirty flags only mark a pending pass,
 * which executeBindings clears, and invalidateAll sets 0x1 and requests a rebind.
 */
package com.ellerix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LayoutNetworkErrorBindingImpl extends LayoutNetworkErrorBinding  {

    /**
     * Maps two child view resource ids to binding slots 1 and 2, which DataBinderMapperImpl reads
     * as the ImageView and the MaterialTextView. Slot 0 stays the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362956, 1);
        sViewsWithIds.put(2131362234, 2);
    }

    public long mDirtyFlags;

    public LayoutNetworkErrorBindingImpl(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
