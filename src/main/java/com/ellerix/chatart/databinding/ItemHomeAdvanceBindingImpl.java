/*
 * Pushes an AdvanceBean into the advance item views. setAdvanceBean stores the bean, raises flag
 * 0x1 and schedules a rebind, while invalidateAll raises 0x2. executeBindings then reads and
 * clears the flags to decide what to redraw. The description and name texts follow either flag,
 * but the three rounded backgrounds follow only 0x2, because they read nothing from the bean.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.home.AdvanceBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemHomeAdvanceBindingImpl extends ItemHomeAdvanceBinding {
    /**
     * Maps two layout view ids to binding slots 5 and 6. This class never reads the map, since its
     * constructor receives the views already resolved.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change flags, guarded by synchronized(this). The constructor does not call
     * invalidateAll, so the flags stay 0 after construction.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.cover_view, 5);
        viewIdMap.put(R.id.subtitle_text, 6);
    }

    public ItemHomeAdvanceBindingImpl(DataBindingComponent component, View view,
                                      TextView textView, ImageView imageView, ImageView imageView1, FrameLayout frameLayout,
                                      TextView textView1, TextView textView2, TextView textView3) {
        super(component, view, textView, imageView, imageView1, frameLayout,
                textView1, textView2, textView3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear the flags under the lock. A setter that runs during this pass then
        // sets its bit after the clear and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdvanceBean advanceBean = this.mAdvanceBean;
        String name = null;

        // Either flag brings the texts up to date. For example, after invalidateAll flags is 2,
        // and 2 & 3 is 2, so the texts are set even though no bean changed.
        long maskedFlags = flags & 0x3L;
        String desc = null;
        // 获取AdvanceBean的描述和名字
        if (maskedFlags != 0L && advanceBean != null) {
            desc = advanceBean.getDesc();
            name = advanceBean.getName();
        }

        // 设置控件内容
        if (maskedFlags != 0L) {
            // With a null bean, desc and name stay null and are passed on, which clears the old
            // text. The name feeds both title views.
            TextViewBindingAdapter.setText(this.describeTv, desc);
            TextViewBindingAdapter.setText(this.title1Tv, name);
            TextViewBindingAdapter.setText(this.titleTv, name);
        }

        // 设置背景形状
        if ((flags & 2L) != 0L) {
            // Backgrounds depend only on resources, so a bean change alone skips these three
            // calls: flags is 1, and 1 & 2 is 0.
            View cardLayoutView = this.cardLayout;
            ViewBindAdapter.setBackgroundShape(cardLayoutView,
                    this.cardLayout.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.cardLayout, 2131099760),
                    0, 0.0f, 0, 0, 0, 0.0f, 0);

            View tagViewView = this.tagView;
            // Passes the same dimension resource in the fourth and fifth float slots instead of
            // the first, and fills two colour slots from resources.
            ViewBindAdapter.setBackgroundShape(tagViewView,
                    0.0f, 0.0f, 0.0f,
                    this.tagView.getResources().getDimension(2131165709),
                    this.tagView.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.tagView, 2131099827),
                    0, 0.0f,
                    ViewDataBinding.getColorFromResource(this.tagView, 2131099834),
                    0, 0, 0.0f, 0);

            View subtitleTextView = this.titleTv;
            ViewBindAdapter.setBackgroundShape(subtitleTextView,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    this.titleTv.getResources().getDimension(2131165709),
                    this.titleTv.getResources().getDimension(2131165709),
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.titleTv, 2131100691),
                    0, 0.0f,
                    ViewDataBinding.getColorFromResource(this.titleTv, 2131099840),
                    0, 0, 0.0f, 0);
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
            // Sets only flag 0x2, replacing any pending 0x1. executeBindings still rebinds the
            // texts because its mask 0x3 covers both bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        // Only id 7 is handled, and any other id returns false. A value that is not an AdvanceBean
        // fails the cast.
        if (7 == variableId) {
            setAdvanceBean((AdvanceBean) value);
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setAdvanceBean(AdvanceBean advanceBean) {
        this.mAdvanceBean = advanceBean;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full redraw is not downgraded.
            this.dirtyFlags |= 0x1L;
        }
        // Observers are told first, then requestRebind schedules executeBindings instead of
        // running it here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
