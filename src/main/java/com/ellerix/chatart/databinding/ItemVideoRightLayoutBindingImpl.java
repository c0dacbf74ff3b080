/*
 * Binds a ChatRecord to a video chat item: the constructor sorts the inflated views into fields,
 * setChatRecord or setVariable stores the record and sets dirty bit 0x1, and executeBindings later
 * writes its text, visibility, rotation and alpha into the views. Bit 0x2 comes from invalidateAll
 * and also draws the rounded background of the LinearLayout in slot 4. Dirty bits are read and
 * cleared under the instance lock, while the view updates run outside it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.core.bind.ViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoRightLayoutBindingImpl extends ItemVideoRightLayoutBinding {

    /**
     * Maps view ids to slots of the bindings array for views that have an id but no bound
     * expression; slots 6 to 9 are among the views handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362871, 6);
        sViewsWithIds.put(2131362876, 7);
        sViewsWithIds.put(2131363037, 8);
        sViewsWithIds.put(2131362074, 9);
    }
    public final TextView mboundView1;
    public final ImageView mboundView3;
    public final LinearLayout mboundView4;

    public ItemVideoRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, one entry per slot
        // number used below; the null argument means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemVideoRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (SeekBar) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the tag each bound view carried for slot mapping, now that mapping is done.
        this.videoDurationTv.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.bottomLayout.setTag(null);
        this.durationView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so both the record block and the background block
        // run even before any record is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 lies inside the 0x3 mask, so the next pass rebinds
                // the record values as well as the background.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable taken; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setChatRecord((ChatRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChatRecord(ChatRecord ChatRecord) {
        this.mChatRecord = ChatRecord;
        synchronized(this) {
            // Bit 0x1 makes the next pass rerun the record block but not the background block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRecord chatRecord = mChatRecord;
        String textString = null;
        String timeText = null;
        int textVideoTextVisibility = 0;
        int uIsUpdate2Visibility = 0;
        boolean update = false;
        float viewRootAlpha = 0f;
        int uIsUpdate1Visibility = 0;

        // Mask 0x3 matches a new record (0x1) or a full invalidate (0x2); with flags 0x2 and no
        // record, the texts become null, both visibilities 0 and the alpha 0f.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chatRecord != null) {
                    textVideoTextVisibility = chatRecord.getVideoTextVisibility();
                    textString = chatRecord.getContent();
                    timeText = chatRecord.getTime();
                    viewRootAlpha = chatRecord.showAlpha();
                    update = chatRecord.isUpdate();
                }

                // The two indicators take opposite inputs: mboundView3 gets isUpdateShow(update)
                // and durationView gets isUpdateShow1(!update); with a null record both keep 0.
                uIsUpdate2Visibility = ((chatRecord) != (null)) ? (chatRecord.isUpdateShow(update)) : (0);
                if (chatRecord != null) {
                    uIsUpdate1Visibility = chatRecord.isUpdateShow1(!update);
                }

            this.videoDurationTv.setVisibility(textVideoTextVisibility);
            TextViewBindingAdapter.setText(this.videoDurationTv, textString);
            TextViewBindingAdapter.setText(this.mboundView1, timeText);
            this.mboundView3.setVisibility(uIsUpdate2Visibility);
            // The update flag also drives rotateInterval on the same image whose visibility was
            // just set.
            ViewBindAdapter.rotateInterval(this.mboundView3, update);
            this.durationView.setVisibility(uIsUpdate1Visibility);
            // setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.mboundView4.setAlpha(viewRootAlpha);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, so setChatRecord alone never redraws this background;
            // one dimension resource fills three of the radius arguments and the fill color comes
            // from a color resource.
            ViewBindAdapter.setBackgroundShape(this.mboundView4, 0f, 0f, 0f, 0f, 0f, this.mboundView4.getResources().getDimension(2131165375), this.mboundView4.getResources().getDimension(2131165375), 0f, this.mboundView4.getResources().getDimension(2131165375), 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(mboundView4, 2131100612), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
