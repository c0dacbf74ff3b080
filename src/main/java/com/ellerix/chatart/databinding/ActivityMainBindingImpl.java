/*
 * Wires the main screen layout, which includes one sub-layout, and forwards binding work to that
 * included binding. The layout binds no expressions of its own. executeBindings therefore only
 * clears the flags and runs the included binding, while invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to it.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellerix.chatart.widget.view.AppRadioButton;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one included layout, whose binding goes to slot 2 of the
        // bindings array. The layout is matched by its name and layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"ai_video_task_view_sub"}
            , new int[] {2}
            , new int[] {2131558480});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362265, 3);
        sViewsWithIds.put(2131362266, 4);
        sViewsWithIds.put(2131362269, 5);
        sViewsWithIds.put(2131362673, 6);
        sViewsWithIds.put(2131362494, 7);
        sViewsWithIds.put(2131363271, 8);
        sViewsWithIds.put(2131362290, 9);
        sViewsWithIds.put(2131362705, 10);
        sViewsWithIds.put(2131362674, 11);
        sViewsWithIds.put(2131363214, 12);
        sViewsWithIds.put(2131363213, 13);
        sViewsWithIds.put(2131362246, 14);
        sViewsWithIds.put(2131362245, 15);
        sViewsWithIds.put(R.id.fourth_radio_button, 16);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, up to the fourth_radio_button entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AiVideoTaskViewSubBinding) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ComposeView) bindings[3]
            , (ComposeView) bindings[4]
            , (View) bindings[5]
            , (RadioGroup) bindings[6]
            , (FrameLayout) bindings[11]
            , (AppRadioButton) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (AppRadioButton) bindings[8]
            , (AppRadioButton) bindings[16]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.aiVideoTaskViewSub);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included binding, so a full refresh reaches its views. Bit 0x2 only
     * marks this binding as pending, since executeBindings tests no bits.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        aiVideoTaskViewSub.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one has any, so a caller waiting
     * on it also waits for the sub-layout.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aiVideoTaskViewSub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so LiveData in the included layout is observed with the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aiVideoTaskViewSub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the included binding, is handled, and only fieldId 0 sets bit 0x1.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAiVideoTaskSub((AiVideoTaskViewSubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiVideoTaskSub(AiVideoTaskViewSubBinding AiVideoTaskSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits without testing them; executeBindingsOn then runs the included binding's
     * pending work in the same pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(aiVideoTaskViewSub);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiVideoTaskViewSub
    flag mapping end*/
}
