/*
 * Binds the create-video screen: it pulls 64 view slots out of the inflated tree and hands 60 of
 * them to the parent's typed fields. It also gives four views fixed rounded backgrounds. No
 * variable or observable field is involved, so the single dirty bit only ever requests those
 * backgrounds. The constructor sets that bit, and the first executeBindings applies them.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.video.ui.AppPhotoView;
import com.ellerix.chatart.ui.video.ui.CreateVideoLinearLayout;
import com.ellerix.chatart.ui.video.ui.ToggleSwitchView;
import com.ellerix.core.bind.ViewBindAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import smb.z.share.TextViewShape;

public class ActivityCreateVideoBindingImpl extends ActivityCreateVideoBinding  {

    /**
     * Maps each R.id to its slot (5 to 63) in the array mapBindings fills. Each slot number must
     * agree with the index cast in the constructor, because mapBindings places every view by this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are absent from the table; those views are found by their layout tags,
        // which the constructor then resets.
        sViewsWithIds.put(R.id.progressContainer, 5);
        sViewsWithIds.put(R.id.closeImage, 6);
        sViewsWithIds.put(R.id.previewImage, 7);
        sViewsWithIds.put(R.id.coverImage, 8);
        sViewsWithIds.put(R.id.moreImage, 9);
        sViewsWithIds.put(R.id.labelText, 10);
        sViewsWithIds.put(R.id.durationText, 11);
        sViewsWithIds.put(R.id.thumbImage, 12);
        sViewsWithIds.put(R.id.playImage, 13);
        sViewsWithIds.put(R.id.shareImage, 14);
        sViewsWithIds.put(R.id.shareText, 15);
        sViewsWithIds.put(R.id.muteImage, 16);
        sViewsWithIds.put(R.id.muteText, 17);
        sViewsWithIds.put(R.id.frameContainer, 18);
        sViewsWithIds.put(R.id.aspectLabel, 19);
        sViewsWithIds.put(R.id.coverRoundImage, 20);
        sViewsWithIds.put(R.id.overlayContainer1, 21);
        sViewsWithIds.put(R.id.editImage, 22);
        sViewsWithIds.put(R.id.overlayContainer2, 23);
        sViewsWithIds.put(R.id.badgeImage, 24);
        sViewsWithIds.put(R.id.countText, 25);
        sViewsWithIds.put(R.id.titleText, 26);
        sViewsWithIds.put(R.id.subtitleText, 27);
        sViewsWithIds.put(R.id.mediaLayout, 28);
        sViewsWithIds.put(R.id.mediaTitle, 29);
        sViewsWithIds.put(R.id.mediaFrame, 30);
        sViewsWithIds.put(R.id.camera_layout, 31);
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.settingsLayout, 33);
        sViewsWithIds.put(R.id.cardContainer, 34);
        sViewsWithIds.put(R.id.scene1, 35);
        sViewsWithIds.put(R.id.infoIcon, 36);
        sViewsWithIds.put(R.id.infoText, 37);
        sViewsWithIds.put(R.id.composeViewTop, 38);
        sViewsWithIds.put(R.id.arrowIcon, 39);
        sViewsWithIds.put(R.id.tipLayout, 40);
        sViewsWithIds.put(R.id.prompt, 41);
        sViewsWithIds.put(R.id.loyout_input, 42);
        sViewsWithIds.put(R.id.inputEdit, 43);
        sViewsWithIds.put(R.id.divider, 44);
        sViewsWithIds.put(R.id.bottomLayout, 45);
        sViewsWithIds.put(R.id.drop_composeView, 46);
        sViewsWithIds.put(R.id.drop_image, 47);
        sViewsWithIds.put(R.id.drop_toggle, 48);
        sViewsWithIds.put(R.id.drop_title, 49);
        sViewsWithIds.put(R.id.hintText, 50);
        sViewsWithIds.put(R.id.style_toggle, 51);
        sViewsWithIds.put(R.id.style_layout, 52);
        sViewsWithIds.put(R.id.style_content, 53);
        sViewsWithIds.put(R.id.styleRoundImage, 54);
        sViewsWithIds.put(R.id.style_composeView, 55);
        sViewsWithIds.put(R.id.style_title, 56);
        sViewsWithIds.put(R.id.divider1, 57);
        sViewsWithIds.put(R.id.size_toggle, 58);
        sViewsWithIds.put(R.id.size_composeView, 59);
        sViewsWithIds.put(R.id.size_text, 60);
        sViewsWithIds.put(R.id.sizeLabel, 61);
        sViewsWithIds.put(R.id.divider2, 62);
        sViewsWithIds.put(R.id.optionLayout, 63);
    }
    /**
     * Root FrameLayout from slot 0; it is kept here and not passed to the parent.
     */
    public final FrameLayout mboundView0;

    public ActivityCreateVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 64 is the array length, one more than the largest slot 63, so any new slot number must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private ActivityCreateVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so each line must keep
        // both its index and the type of the parameter in that position. A mismatched type fails
        // with ClassCastException at construction.
        super(bindingComponent, root
            , (LinearLayout) bindings[50]
            , (TextView) bindings[8]
            , (CreateVideoLinearLayout) bindings[43]
            , (TextView) bindings[62]
            , (LinearLayout) bindings[61]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (ImageView) bindings[7]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[37]
            , (ImageView) bindings[24]
            , (ImageView) bindings[32]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[30]
            , (ImageView) bindings[36]
            , (TextView) bindings[15]
            , (ImageView) bindings[38]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[26]
            , (View) bindings[39]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[40]
            , (ToggleSwitchView) bindings[16]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[11]
            , (TextViewShape) bindings[58]
            , (FrameLayout) bindings[44]
            , (RoundedImageView) bindings[45]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[60]
            , (TextView) bindings[51]
            , (LinearLayout) bindings[14]
            , (CardView) bindings[18]
            , (ImageView) bindings[46]
            , (ImageView) bindings[49]
            , (TextView) bindings[52]
            , (ComposeView) bindings[12]
            , (ComposeView) bindings[63]
            , (ImageView) bindings[55]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[56]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[25]
            , (AppPhotoView) bindings[29]
            , (AppPhotoView) bindings[35]
            , (ImageView) bindings[23]
            , (FrameLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[59]
            , (TextViewShape) bindings[57]
            , (FrameLayout) bindings[47]
            , (RoundedImageView) bindings[48]
            , (ComposeView) bindings[42]
            , (LinearLayout) bindings[41]
            , (TextView) bindings[22]
            , (EditText) bindings[53]
            );
        // Resets the tags of the root and the four tag-located views; the same four views receive
        // backgrounds in executeBindings.
        this.mediaLayout.setTag(null);
        // Set after the parent call, since Java allows this class's field to be assigned only once
        // super has returned.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptLayout.setTag(null);
        this.promptHint.setTag(null);
        this.actionLayout.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then queues the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; assignment leaves exactly 1, the mask executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from the constructor's invalidateAll until the first pass, then again only after
        // another invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There is no variable, so every id returns true while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are read and zeroed together under the lock, so an invalidateAll during the pass
        // schedules a new pass rather than being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four backgrounds depend only on resources, so they are applied on a full refresh and
        // nowhere else. Each dimension and colour is resolved from the view's own Resources at
        // bind time.
        if ((dirtyFlags & 0x1L) != 0) {
            // mediaLayout passes one dimension resource in three argument positions, along with
            // two colour resources.
            ViewBindAdapter.setBackgroundShape(this.mediaLayout, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    this.mediaLayout.getResources().getDimension(2131165683), this.mediaLayout.getResources().getDimension(2131165683), 0.0F,
                    this.mediaLayout.getResources().getDimension(2131165683), 6, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.mediaLayout, 2131099821), 0, 0.0F, ViewDataBinding.getColorFromResource(this.mediaLayout, 2131099835), 0, 0, 0.0F,
                    0);
            // promptLayout, promptHint and actionLayout share one argument pattern with a single
            // dimension and a single colour each; only the resources differ.
            ViewBindAdapter.setBackgroundShape(this.promptLayout, this.promptLayout.getResources().getDimension(2131165375), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.promptLayout, 2131099792), 0, 0.0F, 0, 0, 0,
                    0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.promptHint, this.promptHint.getResources().getDimension(2131165465), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.promptHint, 2131099787), 0, 0.0F, 0, 0, 0,
                    0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.actionLayout, this.actionLayout.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.actionLayout, 2131099765), 0, 0.0F, 0, 0, 0,
                    0.0F, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
