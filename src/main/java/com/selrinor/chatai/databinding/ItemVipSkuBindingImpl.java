/*
 * Binds an int skuPosition into a row in which only shapeView's background depends on bound data.
 * setSkuPosition is called directly or through t with id 24. It stores the value, sets dirty bit
 * 0, then calls d(24) and o(). e() takes and clears the flags under the lock and redraws the shape
 * when bit 0 or bit 1 is set. The constructor sets bit 1, so the first pass draws the shape with
 * skuPosition's current value, which is 0 if it was never set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

import smb.z.share.FrameLayoutShape;

public class ItemVipSkuBindingImpl extends ItemVipSkuBinding  {

    public static final SparseIntArray viewIndexMap;
    // bit 0: skuPosition changed, bit 1: initial bind
    public long dirtyFlags = -1L;

    public ItemVipSkuBindingImpl(View view, DataBindingComponent component) {
        // Eleven slots. Slots 0 and 1 hold the frameLayout root and shapeView, and viewIndexMap
        // places the other views at 2 to 10.
        this(view, component, ViewDataBinding.l(view, 11, viewIndexMap));
    }

    private ItemVipSkuBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. For example, slot 6 becomes
        // titleView, slot 9 priceView and slot 1 shapeView.
        super(component, view, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[1], (FrameLayoutShape) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5]);
        this.shapeView.setTag(null);
        this.frameLayout.setTag(null);
        view.setTag(2131296550, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read outside the lock, so the value drawn is the one the field holds when e() runs, not
        // when the bit was set.
        int skuPosition = this.skuPosition;
        if ((dirty & 3L) != 0L) {
            float radius = this.shapeView.getResources().getDimension(2131165447);
            // skuPosition is passed in the same argument position where
            // ItemVideoRightLayoutBindingImpl passes the result of ViewDataBinding.g. The
            // dimension fills the sixth and eighth arguments after the view.
            ViewBindAdapter.setBackgroundShape((View)this.shapeView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, radius, 0.0F, this.shapeView.getResources().getDimension(2131165447), 0.0F, 0, 0, 0, 0.0F, 0, skuPosition, 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
    public final boolean t(int variableId, Object out) {
        boolean handled;
        // Only id 24 is accepted. Unboxing a null Integer throws NullPointerException, and a
        // non-Integer value throws ClassCastException.
        if (24 == variableId) {
            this.setSkuPosition((Integer)out);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setSkuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.d(24);
        this.o();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297225, 2);
        viewIndexMap.put(2131297223, 3);
        viewIndexMap.put(2131297224, 4);
        viewIndexMap.put(2131297228, 5);
        viewIndexMap.put(2131297217, 6);
        viewIndexMap.put(2131297218, 7);
        viewIndexMap.put(2131297220, 8);
        viewIndexMap.put(2131297219, 9);
        viewIndexMap.put(2131297227, 10);
    }
}
