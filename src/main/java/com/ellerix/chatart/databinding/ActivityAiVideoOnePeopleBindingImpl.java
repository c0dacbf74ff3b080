/*
 * Builds the one-person video binding by mapping the view tree into a 17-slot array, with the
 * included task layout at slot 1 and the other views at fixed slots. Each slot is cast to the type
 * the base constructor expects. After registering the included binding as a child, it clears the
 * root tag, tags the root with this binding and invalidates everything. Lifecycle, pending checks,
 * invalidation and execution are forwarded to the included binding; nothing is bound to this
 * binding's own views.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

public class ActivityAiVideoOnePeopleBindingImpl extends ActivityAiVideoOnePeopleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public ActivityAiVideoOnePeopleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // mapBindings fills 17 slots; slot 0 is the root FrameLayout and slot 1 is the included
        // binding.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private ActivityAiVideoOnePeopleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // A cast that does not match the view the layout puts at that slot throws
        // ClassCastException during construction.
        super(paramDataBindingComponent, paramView, (AiVideoTaskViewSubBinding)paramArrayOfObject[1], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[14], (ImageView)paramArrayOfObject[4], (FrameLayout)paramArrayOfObject[3], (ImageView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[6], (ImageView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[13], (PlayerView)paramArrayOfObject[11], (TextView)paramArrayOfObject[15], (ImageView)paramArrayOfObject[8], (TextView)paramArrayOfObject[16]);
        AiVideoTaskViewSubBinding aiVideoTaskViewSubBinding = this.taskViewSubBinding;
        if (aiVideoTaskViewSubBinding != null)
            setContainedBinding(aiVideoTaskViewSubBinding);
        this.rootLayout = (FrameLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        this.taskViewSubBinding.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // The included binding is consulted only when this binding's own mask is zero.
        return this.taskViewSubBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and invalidates the included binding as well before scheduling a rebind.
            this.mDirtyFlags = 2L;
        }
        this.taskViewSubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        if (paramInt1 != 0)
            return false;
        AiVideoTaskViewSubBinding aiVideoTaskViewSubBinding = (AiVideoTaskViewSubBinding)paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Root slot 0 includes the task layout, which mapping places in slot 1.
        sIncludes.setIncludes(0, new String[] { "ai_video_task_view_sub" }, new int[] { 1 }, new int[] { 2131558480 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362672, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131362160, 4);
        sViewsWithIds.put(2131361901, 5);
        sViewsWithIds.put(2131362195, 6);
        sViewsWithIds.put(2131362194, 7);
        sViewsWithIds.put(2131363349, 8);
        sViewsWithIds.put(2131362193, 9);
        sViewsWithIds.put(2131362402, 10);
        sViewsWithIds.put(2131362877, 11);
        sViewsWithIds.put(2131362186, 12);
        sViewsWithIds.put(2131362647, 13);
        sViewsWithIds.put(2131361902, 14);
        sViewsWithIds.put(2131363078, 15);
        sViewsWithIds.put(2131363359, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.taskViewSubBinding);
    }
}
