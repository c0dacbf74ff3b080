/*
 * Binds an AiAssistantBean's name into the assistant item and gives its container a rounded
 * background. setAiAssistantBean stores the bean, raises flag 0x1 and schedules a rebind, while
 * invalidateAll raises 0x2. executeBindings reads and clears both flags, redraws the background
 * only on 0x2, and sets the name on either.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.home.AiAssistantBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemHomeAssistantBindingImpl extends ItemHomeAssistantBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only one id is mapped, to slot 2. The constructor takes its views already resolved.
        viewIdMap.put(R.id.subtitle_text, 2);
    }

    public ItemHomeAssistantBindingImpl(View view, ImageView imageView, LinearLayout linearLayout,
                                        TextView textView, DataBindingComponent component) {
        super(view, imageView, linearLayout, textView, component);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear the flags under the lock, so a concurrent setter's bit lands after
        // the clear and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 获取AiAssistantBean对象
        AiAssistantBean aiAssistantBean = this.mAiAssistantBean;
        long maskedFlags = flags & 0x3L;
        String name = null;
        // 不为空时获取名字
        if (maskedFlags == 0L) {
        } else if (aiAssistantBean != null) {
            // Reached only when a flag is set and the bean exists; otherwise name stays null.
            name = aiAssistantBean.getName();
        }

        // 设置背景形状
        if ((flags & 0x2L) != 0L) {
            View containerLayoutView = this.containerLayout;
            // Here the slots after the fill colour also take a second colour and a dimension
            // resource.
            ViewBindAdapter.setBackgroundShape(containerLayoutView,
                    this.containerLayout.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.containerLayout, 2131099760),
                    ViewDataBinding.getColorFromResource(this.containerLayout, 2131099736),
                    this.containerLayout.getResources().getDimension(2131165351),
                    0, 0, 0, 0.0f, 0);
        }
        // 为text赋值
        if (maskedFlags != 0L) {
            // A null bean sets null text, which clears any name left from an earlier bean.
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still sets the text, since executeBindings masks with 0x3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        // Only id 7 is handled, and other ids return false.
        if (7 == variableId) {
            setAiAssistantBean((AiAssistantBean) value);
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setAiAssistantBean(AiAssistantBean aiAssistantBean) {
        this.mAiAssistantBean = aiAssistantBean;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full redraw is not lost.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
