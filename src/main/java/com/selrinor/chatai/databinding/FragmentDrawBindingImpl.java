/*
 * Binds the drawing-request form. It writes the pre-info titles and hint, shows or hides each
 * section and its required marker, fills the character-count text, and enables or dims the submit
 * button. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the flags, sets them to zero under the lock, and updates only the
 * views whose bits were set. Two view-model LiveData values are observed: the count string in slot
 * 0 and the submit state in slot 1. m turns their change events into dirty bits.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.DrawPreInfo;
import com.selrinor.chatai.ui.chat.view.ChatLinearLayout;
import com.selrinor.chatai.ui.draw.DrawViewModel;
import com.google.android.material.button.MaterialButton;

import smb.z.share.LinearLayoutShape;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * Maps view ids to slots 22 to 34 of the 35-slot array that the constructor casts from. No
     * slot below 22 is listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 1 contentCountStr, 2 submitState, 4 view model, 8 pre info, 16 initial bind
    public long mDirtyFlags = -1L;
    // views
    public final TextView detailedTitle;
    /**
     * Like detailedTitle above, these views are kept only in this class, not in
     * FragmentDrawBinding. Each one is cast from a fixed slot of the bindings array in the
     * constructor.
     */
    public final TextView detailedRequiredText;
    public final LinearLayout styleLayout;
    public final TextView styleTitle;
    public final TextView styleRequiredText;
    public final LinearLayout pictureScaleLayout;
    public final TextView pictureScaleTitle;
    public final TextView pictureScaleRequiredText;
    public final LinearLayout pictureCountsLayout;
    public final TextView pictureCountsTitle;
    public final TextView pictureCountsRequiredText;
    public final TextView describeRequiredText;
    public final LinearLayout caseLayout;
    public final TextView caseTitle;
    public final LinearLayout detailedLayout;

    static {
        // Each slot number here must match a cast in the private constructor. For example, slot 23
        // is cast to ImageView and passed as backImage.
        sViewsWithIds.put(2131297280, 22);
        sViewsWithIds.put(2131296389, 23);
        sViewsWithIds.put(2131296587, 24);
        sViewsWithIds.put(2131296589, 25);
        sViewsWithIds.put(2131297274, 26);
        sViewsWithIds.put(2131296717, 27);
        sViewsWithIds.put(2131296485, 28);
        sViewsWithIds.put(2131296642, 29);
        sViewsWithIds.put(2131296577, 30);
        sViewsWithIds.put(2131297196, 31);
        sViewsWithIds.put(2131297003, 32);
        sViewsWithIds.put(2131297000, 33);
        sViewsWithIds.put(2131296343, 34);
    }

    public FragmentDrawBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds a 35-slot bindings array from the root with ViewDataBinding.l and sViewsWithIds,
        // then passes it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.l(root, 35, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of FragmentDrawBinding's constructor parameters, so
        // swapping two lines would cast a view to the wrong type or store it in the wrong field.
        // Slot 34 becomes tipText and slot 22 becomes bottomLayout.
        super(bindingComponent, root
            , (TextView) bindings[34]
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[30]
            , (LinearLayoutShape) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[29]
            , (ImageView) bindings[27]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[31]
            , (MaterialButton) bindings[21]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[22]
            );
        // Every view in slots 0 to 21 has its tag cleared. Slots 22 to 34, which come through
        // sViewsWithIds, keep their tags.
        this.describeInput.setTag(null);
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.describeContainer.setTag(null);
        this.describeTitle.setTag(null);
        ((ChatLinearLayout) bindings[0]).setTag(null);
        this.detailedTitle = (TextView) bindings[10];
        this.detailedTitle.setTag(null);
        this.detailedRequiredText = (TextView) bindings[11];
        this.detailedRequiredText.setTag(null);
        this.styleLayout = (LinearLayout) bindings[12];
        this.styleLayout.setTag(null);
        this.styleTitle = (TextView) bindings[13];
        this.styleTitle.setTag(null);
        this.styleRequiredText = (TextView) bindings[14];
        this.styleRequiredText.setTag(null);
        this.pictureScaleLayout = (LinearLayout) bindings[15];
        this.pictureScaleLayout.setTag(null);
        this.pictureScaleTitle = (TextView) bindings[16];
        this.pictureScaleTitle.setTag(null);
        this.pictureScaleRequiredText = (TextView) bindings[17];
        this.pictureScaleRequiredText.setTag(null);
        this.pictureCountsLayout = (LinearLayout) bindings[18];
        this.pictureCountsLayout.setTag(null);
        this.pictureCountsTitle = (TextView) bindings[19];
        this.pictureCountsTitle.setTag(null);
        this.pictureCountsRequiredText = (TextView) bindings[20];
        this.pictureCountsRequiredText.setTag(null);
        this.describeRequiredText = (TextView) bindings[3];
        this.describeRequiredText.setTag(null);
        this.caseLayout = (LinearLayout) bindings[7];
        this.caseLayout.setTag(null);
        this.caseTitle = (TextView) bindings[8];
        this.caseTitle.setTag(null);
        this.detailedLayout = (LinearLayout) bindings[9];
        this.detailedLayout.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding as a keyed tag on the root view, so it can be found from the root.
        root.setTag(2131296550, this);
        synchronized(this) {
            // Starts with only bit 16 set, so the first executeBindings recomputes everything,
            // because every mask tested there includes 16. That first pass also runs the one-time
            // background block.
            mDirtyFlags = 16L;
        }
        // Asks for the first executeBindings pass to be scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. That holds from construction until a pass clears
            // the flags, and again after any setter call or LiveData change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 25 selects the view model and id 11 selects the pre-info. Any other id returns false,
        // and a value of the wrong type throws ClassCastException in the cast.
        if (25 == variableId) {
            setViewModel((DrawViewModel) variable);
        }
        else {
            if (11 != variableId) {
                return false;
            }
            setPreInfo((DrawPreInfo) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(DrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is part of three masks in executeBindings: count text (0x15), submit state
            // (0x16) and visibilities (0x1c). A new view model brings new LiveData objects, and
            // showOrGone is then called on the new one.
            mDirtyFlags |= 4L;
        }
        // Uses the same id 25 that setVariable accepts for the view model.
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setPreInfo(DrawPreInfo preInfo) {
        this.mPreInfo = preInfo;
        synchronized(this) {
            // Bit 8 triggers the title-and-hint block (0x18) and the visibility block (0x1c), but
            // not the count text or submit state.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId 0 is the count-string LiveData and 1 is the submit-state LiveData, matching
        // the slots passed to updateLiveDataRegistration. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData data = (LiveData) object;
            // Only fieldId 0 marks the binding dirty. Any other field id leaves the flags as they
            // are and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        // A change to the count string sets bit 1. Apart from the outer 0x1f check, only the
        // count-text mask 0x15 tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. A change that arrives during the rest of
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies both fields into locals so the whole pass works with one view model and one
        // pre-info, even if a setter runs meanwhile.
        DrawViewModel viewModel = mViewModel;
        DrawPreInfo preInfo = mPreInfo;
        // Starts as true and is set to false below only when the scale compulsory value is not 1.
        // So with a null preInfo it ends as false, like the other required flags.
        boolean pictureScaleRequired = true;
        int pictureScaleStatus = 0;
        String value;
        boolean submitDisabled;
        boolean submitEnabled;
        // Example: after setPreInfo alone the flags are 8. This block is entered but both inner
        // checks fail, so value stays null and both submit flags stay false. None of them is
        // applied later, because the count and submit writes test the same masks.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData<String> contentCountStr;
                if (viewModel != null) {
                    contentCountStr = viewModel.getContentCountStr();
                } else {
                    contentCountStr = null;
                }
                // Ties slot 0 to the current count LiveData. m reports changes to it as
                // localFieldId 0.
                updateLiveDataRegistration(0, contentCountStr);
                if (contentCountStr != null) {
                    value = contentCountStr.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<Boolean> submitState;
                if (viewModel != null) {
                    submitState = viewModel.getSubmitState();
                } else {
                    submitState = null;
                }
                updateLiveDataRegistration(1, submitState);
                // safeUnbox turns a missing LiveData or a null value into false, so the button
                // stays disabled until submitState holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitState != null ? submitState.getValue() : null);
                submitDisabled = ViewDataBinding.safeUnbox(!submitEnabled);
            } else {
                submitDisabled = false;
                submitEnabled = false;
            }
        } else {
            submitDisabled = false;
            submitEnabled = false;
            value = null;
        }
        // Bits 4, 8 and 16: a new view model, new pre-info or the first pass all recompute the
        // section visibilities.
        long visibilityFlags = dirtyFlags & 0x1cL;
        int detailedRequiredVisibility;
        int describeVisibility;
        int styleVisibility;
        int styleRequiredVisibility;
        String case_title;
        int caseVisibility;
        int detailedVisibility;
        String style_title;
        int describeRequiredVisibility;
        int pictureCountsRequiredVisibility;
        String describe_placeholder;
        String describe_title;
        int pictureCountsVisibility;
        String picture_scale_title;
        int pictureScaleVisibility;
        String picture_counts_title;
        String detailed_title;
        int pictureScaleRequiredVisibility;
        computeVisibility: {
            if (visibilityFlags != 0L) {
                // Titles and hint are read only on a pre-info change or on the first pass. After a
                // change to the view model alone they stay null here, but they are not written,
                // because the write below tests the same 0x18 mask.
                if ((dirtyFlags & 0x18L) != 0L && preInfo != null) {
                    case_title = preInfo.getCase_title();
                    detailed_title = preInfo.getDetailed_title();
                    style_title = preInfo.getStyle_title();
                    picture_counts_title = preInfo.getPicture_counts_title();
                    describe_placeholder = preInfo.getDescribe_placeholder();
                    describe_title = preInfo.getDescribe_title();
                    picture_scale_title = preInfo.getPicture_scale_title();
                } else {
                    picture_counts_title = null;
                    case_title = null;
                    detailed_title = null;
                    style_title = null;
                    describe_placeholder = null;
                    describe_title = null;
                    picture_scale_title = null;
                }
                int picture_scale_compulsory_select;
                int detailed_compulsory_select;
                int describe_status;
                int style_selection_status;
                int picture_counts_status;
                int describe_compulsory_select;
                int case_status;
                int detailed_description_status;
                int style_compulsory_select;
                int picture_counts_compulsory_select;
                // With no pre-info, every status and compulsory value counts as 0, so nothing
                // equals 1.
                if (preInfo != null) {
                    pictureScaleStatus = preInfo.getPicture_scale_selection_status();
                    detailed_compulsory_select = preInfo.getDetailed_compulsory_select();
                    describe_status = preInfo.getDescribe_status();
                    style_selection_status = preInfo.getStyle_selection_status();
                    picture_counts_status = preInfo.getPicture_counts_status();
                    describe_compulsory_select = preInfo.getDescribe_compulsory_select();
                    case_status = preInfo.getCase_status();
                    style_compulsory_select = preInfo.getStyle_compulsory_select();
                    picture_counts_compulsory_select = preInfo.getPicture_counts_compulsory_select();
                    detailed_description_status = preInfo.getDetailed_description_status();
                    picture_scale_compulsory_select = preInfo.getPicture_scale_compulsory_select();
                } else {
                    describe_compulsory_select = 0;
                    case_status = 0;
                    picture_scale_compulsory_select = 0;
                    detailed_description_status = 0;
                    style_selection_status = 0;
                    picture_counts_status = 0;
                    detailed_compulsory_select = 0;
                    describe_status = 0;
                    style_compulsory_select = 0;
                    picture_counts_compulsory_select = 0;
                }
                // Each value counts only when it equals exactly 1. A case status of 2, for
                // example, gives false, the same as 0.
                boolean pictureScaleShown = pictureScaleStatus == 1;
                boolean detailedRequired = detailed_compulsory_select == 1;
                boolean describeShown = describe_status == 1;
                boolean styleShown = style_selection_status == 1;
                boolean pictureCountsShown = picture_counts_status == 1;
                boolean describeRequired = describe_compulsory_select == 1;
                boolean caseShown = case_status == 1;
                boolean styleRequired = style_compulsory_select == 1;
                boolean pictureCountsRequired = picture_counts_compulsory_select == 1;
                boolean detailedShown = detailed_description_status == 1;
                if (picture_scale_compulsory_select != 1) {
                    pictureScaleRequired = false;
                }
                // With a view model, each flag goes through showOrGone and the break skips the
                // zero defaults below. Without one, control falls through to them.
                if (viewModel != null) {
                    pictureScaleVisibility = viewModel.showOrGone(pictureScaleShown);
                    detailedRequiredVisibility = viewModel.showOrGone(detailedRequired);
                    describeVisibility = viewModel.showOrGone(describeShown);
                    styleVisibility = viewModel.showOrGone(styleShown);
                    pictureCountsVisibility = viewModel.showOrGone(pictureCountsShown);
                    describeRequiredVisibility = viewModel.showOrGone(describeRequired);
                    caseVisibility = viewModel.showOrGone(caseShown);
                    styleRequiredVisibility = viewModel.showOrGone(styleRequired);
                    pictureCountsRequiredVisibility = viewModel.showOrGone(pictureCountsRequired);
                    detailedVisibility = viewModel.showOrGone(detailedShown);
                    pictureScaleRequiredVisibility = viewModel.showOrGone(pictureScaleRequired);
                    break computeVisibility;
                }
            } else {
                picture_counts_title = null;
                describe_title = null;
                detailed_title = null;
                case_title = null;
                style_title = null;
                describe_placeholder = null;
                picture_scale_title = null;
            }
            // Reached when the visibilities were not dirty or the view model is null. Every
            // visibility is then 0, which is View.VISIBLE, so a null view model shows all sections
            // and markers.
            pictureScaleVisibility = 0;
            detailedRequiredVisibility = 0;
            styleVisibility = 0;
            describeVisibility = 0;
            styleRequiredVisibility = 0;
            pictureScaleRequiredVisibility = 0;
            detailedVisibility = 0;
            caseVisibility = 0;
            describeRequiredVisibility = 0;
            pictureCountsRequiredVisibility = 0;
            pictureCountsVisibility = 0;
        }
        // On a pre-info change or the first pass, writes the hint and the six section titles. A
        // null preInfo writes null to each of them.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.describeInput.setHint(describe_placeholder);
            TextViewBindingAdapter.setText(this.describeTitle, describe_title);
            TextViewBindingAdapter.setText(this.detailedTitle, detailed_title);
            TextViewBindingAdapter.setText(this.styleTitle, style_title);
            TextViewBindingAdapter.setText(this.pictureScaleTitle, picture_scale_title);
            TextViewBindingAdapter.setText(this.pictureCountsTitle, picture_counts_title);
            TextViewBindingAdapter.setText(this.caseTitle, case_title);
        }
        // Runs only when bit 16 is set, and in this class only the constructor sets it. So the
        // rootLayout background shape is applied once, with the resolved dimension as its first
        // numeric argument.
        if ((0x10L & dirtyFlags) != 0L) {
            View rootLayout;
            float dimension = (rootLayout = this.rootLayout).getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(rootLayout, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                    0.0F, 0, ViewDataBinding.g(2131099720, this.rootLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // The count text is written on a count change, a new view model or the first pass. A null
        // LiveData or a null value writes null.
        if ((0x15L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.countText, value);
        }
        // The eleven visibilities are written together whenever bit 4, 8 or 16 is set, the same
        // mask that gated their computation.
        if (visibilityFlags != 0L) {
            this.describeContainer.setVisibility(describeVisibility);
            this.detailedRequiredText.setVisibility(detailedRequiredVisibility);
            this.styleLayout.setVisibility(styleVisibility);
            this.styleRequiredText.setVisibility(styleRequiredVisibility);
            this.pictureScaleLayout.setVisibility(pictureScaleVisibility);
            this.pictureScaleRequiredText.setVisibility(pictureScaleRequiredVisibility);
            this.pictureCountsLayout.setVisibility(pictureCountsVisibility);
            this.pictureCountsRequiredText.setVisibility(pictureCountsRequiredVisibility);
            this.describeRequiredText.setVisibility(describeRequiredVisibility);
            this.caseLayout.setVisibility(caseVisibility);
            this.detailedLayout.setVisibility(detailedVisibility);
        }
        // On a submit-state change, a new view model or the first pass, enables or disables the
        // button and passes the opposite value to translucent. Inside this mask the two values
        // always differ.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
            ViewBindAdapter.translucent(this.submitButton, submitDisabled);
        }
    }
}
