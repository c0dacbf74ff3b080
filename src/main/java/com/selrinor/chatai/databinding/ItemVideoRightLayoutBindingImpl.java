/*
 * Binds one ChatRecord into a chat row made of a duration label, a time label, an icon, a name
 * label and a bubble. setChatRecord is called directly or through t with variable id 2. It stores
 * the record, sets dirty bit 0 and calls o(). e() later takes and clears dirtyFlags under the
 * lock, then pushes text, visibility and alpha derived from the record. Bit 1 is set once in the
 * constructor and also triggers the bubble background, which is drawn only on that first pass.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.ChatRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoRightLayoutBindingImpl extends ItemVideoRightLayoutBinding  {

    /**
     * Maps view ids to slots 6 to 9 of the bindings array. The superclass casts those slots to its
     * own view fields, so any entry changed here must match the casts in the private constructor.
     */
    public static final SparseIntArray viewIndexMap;
    // bit 0: chatRecord changed, bit 1: initial bind
    public long dirtyFlags = -1L;
    public final TextView recordTimeView;
    public final ImageView updateIconView;
    public final LinearLayout bubbleLayout;

    public ItemVideoRightLayoutBindingImpl(View view, DataBindingComponent component) {
        // The bindings array has 10 slots. Slots 1 to 4 are not in viewIndexMap, and the
        // constructor reads them as recordTimeView, durationView, updateIconView and bubbleLayout.
        this(view, component, ViewDataBinding.l(view, 10, viewIndexMap));
    }

    private ItemVideoRightLayoutBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[9], (TextView) bindings[5], (RoundedImageView) bindings[6],
                (ImageView) bindings[7], (LinearLayout) bindings[0], (SeekBar) bindings[8], (TextView) bindings[2]);
        this.durationView.setTag(null);
        this.recordTimeView = (TextView) bindings[1];
        this.recordTimeView.setTag(null);
        this.updateIconView = (ImageView) bindings[3];
        this.updateIconView.setTag(null);
        this.bubbleLayout = (LinearLayout) bindings[4];
        this.bubbleLayout.setTag(null);
        this.layout.setTag(null);
        this.nameView.setTag(null);
        view.setTag(2131296550, this);
        synchronized (this) {
            // Only bit 1 is set here. The first e() therefore draws the background and, because 2
            // & 3 is nonzero, also pushes whatever mChatRecord holds, even before setChatRecord is
            // called.
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final void e() {
        long dirty;
        // The flags are read and cleared under the same lock that setChatRecord uses. A setter
        // running in between leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatRecord record = this.mChatRecord;
        // Either bit opens the record branch. For example, the initial value 2 gives 2 & 3 = 2,
        // and a record change gives 1 & 3 = 1.
        long recordChanged = dirty & 3L;
        String text = null;
        int videoTextVisibility = 0;
        float alpha = 0.0F;
        String textBottom;
        boolean update;
        int updateShowVisibility;
        int updateShow1Visibility;
        if (recordChanged != 0L) {
            if (record != null) {
                videoTextVisibility = record.getVideoTextVisibility();
                text = record.getContent();
                textBottom = record.getTime();
                alpha = record.showAlpha();
                update = record.isUpdate();
            } else {
                textBottom = null;
                update = false;
            }
            // isUpdateShow receives update and isUpdateShow1 receives its negation, so the icon
            // and the name label follow opposite values of the same flag.
            updateShowVisibility = record != null ? record.isUpdateShow(update) : 0;
            boolean notUpdate = !update;
            updateShow1Visibility = record != null ? record.isUpdateShow1(notUpdate) : 0;
        } else {
            textBottom = null;
            update = false;
            updateShowVisibility = 0;
            updateShow1Visibility = 0;
        }

        if (recordChanged != 0L) {
            this.durationView.setVisibility(videoTextVisibility);
            TextViewBindingAdapter.a(this.durationView, text);
            TextViewBindingAdapter.a(this.recordTimeView, textBottom);
            this.updateIconView.setVisibility(updateShowVisibility);
            ViewBindAdapter.rotateInterval(this.updateIconView, update);
            this.nameView.setVisibility(updateShow1Visibility);
            if (ViewDataBinding.o >= 11) {
                this.bubbleLayout.setAlpha(alpha);
            }
        }

        // Runs only for bit 1, so a later record change never redraws the bubble background. The
        // same dimension resource fills three argument positions of the shape call.
        if ((dirty & 2L) != 0L) {
            float radius = this.bubbleLayout.getResources().getDimension(2131165357);
            ViewBindAdapter.setBackgroundShape((View)this.bubbleLayout, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, radius, this.bubbleLayout.getResources().getDimension(2131165357), 0.0F, this.bubbleLayout.getResources().getDimension(2131165357), 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131100548, this.bubbleLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
        if (2 == variableId) {
            this.setChatRecord((ChatRecord)out);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setChatRecord(ChatRecord chatRecord) {
        this.mChatRecord = chatRecord;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.d(2);
        this.o();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297002, 6);
        viewIndexMap.put(2131297007, 7);
        viewIndexMap.put(2131297110, 8);
        viewIndexMap.put(2131296475, 9);
    }
}
