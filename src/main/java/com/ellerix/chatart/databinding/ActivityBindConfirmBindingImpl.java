/*
 * Concrete binding for the account-binding screen. setViewModel and setPosition store a value, set
 * one dirty bit and schedule a rebind; LiveData changes arrive through onFieldChange, which sets
 * one bit per source. executeBindings snapshots the bits and reads only the LiveData groups whose
 * bits are set. It then re-registers those sources so later changes come back through
 * onFieldChange, and updates backgrounds, step sections, explanation texts and their visibility.
 * Bit 0x40 is set only by invalidateAll and by the all-ones initial value, and it appears in every
 * mask, so it forces a full pass.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellerix.chatart.ui.user.bind.BindAccountViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityBindConfirmBindingImpl extends ActivityBindConfirmBinding  {

    // view ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 25 are located by id. Slots 0 to 14 come from the layout's bound views, and
        // the constructor clears the tags on all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363257, 15);
        sViewsWithIds.put(2131361951, 16);
        sViewsWithIds.put(2131363352, 17);
        sViewsWithIds.put(2131363350, 18);
        sViewsWithIds.put(2131361979, 19);
        sViewsWithIds.put(2131361975, 20);
        sViewsWithIds.put(2131362915, 21);
        sViewsWithIds.put(2131362839, 22);
        sViewsWithIds.put(2131362841, 23);
        sViewsWithIds.put(2131361922, 24);
        sViewsWithIds.put(2131361952, 25);
    }
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView9;

    public ActivityBindConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indices 0 to 25, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityBindConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices decide which view lands in which field: 14 becomes bindButton, 24
        // anotherEmailEd, 22 passwordEt, 6 submitLabel and 18 tipBox. Any change in slot order
        // moves a different view into a field.
        super(bindingComponent, root, (TextView) bindings[14]
            , (EditText) bindings[24]
            , (TextView) bindings[12]
            , (ImageView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (EditText) bindings[22]
            , (TextView) bindings[6]
            , (ImageView) bindings[23]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[18]
            );
        // Tags are cleared after mapBindings has consumed them, so no bound view keeps a marker
        // tag.
        this.bindButton.setTag(null);
        this.emailHintLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.passwordBox.setTag(null);
        this.passwordHintLabel.setTag(null);
        this.passwordIconLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.submitLabel.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Resets the all-ones initial flags to 0x40 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask executeBindings tests, so this single bit
                // re-evaluates everything. For example, 0x40 & 0x51 is 0x40, not 0, so the
                // password-state group runs.
                mDirtyFlags = 0x40L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the view model and 2 the position. Any other id returns false, telling the
        // caller the variable was not applied.
        if (37 == variableId) {
            setViewModel((BindAccountViewModel) variable);
        }
        else if (2 == variableId) {
            // The value must be a non-null Integer, because it is unboxed into the int setter.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BindAccountViewModel ViewModel) {
        // Bit 0x10 is in all four LiveData masks (0x51, 0x52, 0x54, 0x58). A new view model
        // therefore re-reads all four values and moves every registration to the new sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding under id 37 before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x20 appears only in the 0x60 mask, so a new position recomputes the step
            // sections without touching LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the password state, 1
        // the password explanation, 2 the email explanation and 3 the email state. Other slots
        // return false and request no redraw.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordExpalinText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailExpalinText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputSate((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> ViewModelPasswordInputSate, int fieldId) {
        // Only fieldId 0 marks the bit. 0x1 then selects the 0x51 group, so a password-state
        // change touches only submitLabel's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordExpalinText(LiveData<String> ViewModelPasswordExpalinText, int fieldId) {
        // Bit 0x2 selects the 0x52 group, which only rewrites submitLabel's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailExpalinText(LiveData<String> ViewModelEmailExpalinText, int fieldId) {
        // Bit 0x4 selects the 0x54 group, which only rewrites mboundView11's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> ViewModelEmailInputSate, int fieldId) {
        // Bit 0x8 selects the 0x58 group, which only changes mboundView11's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A change that arrives while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever viewModel or a LiveData is null: texts stay null, booleans
        // false and visibility ints 0, which equals View.VISIBLE.
        String viewModelPasswordExpalinTextGetValue = null;
        LiveData<String> viewModelPasswordExpalinText = null;
        String viewModelEmailExpalinTextGetValue = null;
        LiveData<Boolean> viewModelEmailInputSate = null;
        boolean viewModelPasswordInputSateGetValue = false;
        LiveData<Boolean> viewModelPasswordInputSate = null;
        int ViewModelShowOrInVisibleViewModelPasswordInputSateGetValueViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelEmailExpalinText = null;
        boolean viewModelEmailInputSateGetValue = false;
        int ViewModelShowOrInVisibleViewModelEmailInputSateGetValueViewVISIBLEViewGONE = 0;
        // The fields are copied once, so this pass uses one consistent view model and position
        // even if a setter runs meanwhile.
        BindAccountViewModel viewModel = mViewModel;
        int position = mPosition;
        boolean positionIsZero = false;
        boolean positionIsOne = false;
        boolean positionIsTwo = false;
        boolean positionIsThree = false;

        // 0x5f covers bits 0 to 4 plus bit 6, every reason to read the view model. A position-only
        // change (0x20) skips this whole block.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is bit 0, the view-model bit and bit 6. For example, a password-state change
            // (0x1) enters here but not the 0x52, 0x54 or 0x58 blocks.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputSate
                        viewModelPasswordInputSate = viewModel.getPasswordInputSate();
                    }
                    // Registration runs even when the source is null, so slot 0 always tracks the
                    // current view model's LiveData rather than an old one.
                    updateLiveDataRegistration(0, viewModelPasswordInputSate);


                    // read viewModel.passwordInputSate.getValue()
                    viewModelPasswordInputSateGetValue = ViewDataBinding.safeUnbox(viewModelPasswordInputSate != null ? viewModelPasswordInputSate.getValue() : null);


                    // showOrInVisible converts the unboxed boolean, which is false for a null
                    // value, into the visibility later applied to submitLabel. Without a view
                    // model the value stays 0.
                    if (viewModel != null) {
                        // read viewModel.showOrInVisible(viewModel.passwordInputSate.getValue())
                        ViewModelShowOrInVisibleViewModelPasswordInputSateGetValueViewVISIBLEViewGONE = viewModel.showOrInVisible(viewModelPasswordInputSateGetValue);
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordExpalinText
                        viewModelPasswordExpalinText = viewModel.getPasswordExpalinText();
                    }
                    // Slot 1 is re-pointed at the password explanation source on every pass
                    // through this group.
                    updateLiveDataRegistration(1, viewModelPasswordExpalinText);


                    // With no source, the text stays null and is later passed to setText as null.
                    if (viewModelPasswordExpalinText != null) {
                        // read viewModel.passwordExpalinText.getValue()
                        viewModelPasswordExpalinTextGetValue = viewModelPasswordExpalinText.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailExpalinText
                        viewModelEmailExpalinText = viewModel.getEmailExpalinText();
                    }
                    // Slot 2 tracks the email explanation text shown in mboundView11.
                    updateLiveDataRegistration(2, viewModelEmailExpalinText);


                    if (viewModelEmailExpalinText != null) {
                        // read viewModel.emailExpalinText.getValue()
                        viewModelEmailExpalinTextGetValue = viewModelEmailExpalinText.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputSate
                        viewModelEmailInputSate = viewModel.getEmailInputSate();
                    }
                    // Slot 3 tracks the email state whose unboxed value, false when null, decides
                    // mboundView11's visibility.
                    updateLiveDataRegistration(3, viewModelEmailInputSate);


                    // read viewModel.emailInputSate.getValue()
                    viewModelEmailInputSateGetValue = ViewDataBinding.safeUnbox(viewModelEmailInputSate != null ? viewModelEmailInputSate.getValue() : null);


                    if (viewModel != null) {
                        // read viewModel.showOrInVisible(viewModel.emailInputSate.getValue())
                        ViewModelShowOrInVisibleViewModelEmailInputSateGetValueViewVISIBLEViewGONE = viewModel.showOrInVisible(viewModelEmailInputSateGetValue);
                    }
            }
        }
        // Entered for a position change (0x20) or full invalidation (0x40). Each flag below is
        // true for exactly one position value.
        if ((dirtyFlags & 0x60L) != 0) {
            positionIsTwo = position == 2;
            positionIsOne = position == 1;
            positionIsZero = position == 0;
            positionIsThree = position == 3;
            // 0x100 / 0x80 record which side of "position == 1 || position == 4" decides
            if (positionIsOne) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // This is true only on the non-1 path and only for 4. Position 4 sets 0x80 and gives true;
        // position 1 sets 0x100 and leaves it false.
        boolean positionIsFour = (dirtyFlags & 0x80L) != 0 && position == 4;
        boolean passwordStepVisible = false;
        if ((dirtyFlags & 0x60L) != 0) {
            // Equivalent to position == 1 || position == 4. A position outside 0 to 4, such as 5
            // or -1, leaves all four step sections hidden.
            passwordStepVisible = positionIsOne ? true : positionIsFour;
        }

        // Runs only when 0x40 was set, so the shapes are built on full invalidation and not on
        // data changes.
        if ((dirtyFlags & 0x40L) != 0) {
                // Four views (bindButton, emailHintLabel, emailLabel, passwordIconLabel) get the
                // variant with the value 7 and a second color resource. The other four get a
                // single color resource with 0 in those positions.
                ViewBindAdapter.setBackgroundShape(this.bindButton, this.bindButton.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 7, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.bindButton, 2131099788), 0, 0f, ViewDataBinding.getColorFromResource(this.bindButton, 2131099741), 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.emailHintLabel, this.emailHintLabel.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 7, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.emailHintLabel, 2131099788), 0, 0f, ViewDataBinding.getColorFromResource(this.emailHintLabel, 2131099741), 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.emailLabel, this.emailLabel.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 7, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.emailLabel, 2131099788), 0, 0f, ViewDataBinding.getColorFromResource(this.emailLabel, 2131099741), 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.passwordBox, this.passwordBox.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.passwordBox, 2131099814), 0, 0f, 0, 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.passwordHintLabel, this.passwordHintLabel.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.passwordHintLabel, 2131099814), 0, 0f, 0, 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.passwordIconLabel, this.passwordIconLabel.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 7, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.passwordIconLabel, 2131099788), 0, 0f, ViewDataBinding.getColorFromResource(this.passwordIconLabel, 2131099741), 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.mboundView10, this.mboundView10.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.mboundView10, 2131099814), 0, 0f, 0, 0, 0, 0f, 0);
                ViewBindAdapter.setBackgroundShape(this.mboundView5, this.mboundView5.getResources().getDimension(2131165375), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.mboundView5, 2131099814), 0, 0f, 0, 0, 0, 0f, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Step 0 shows mboundView1, 3 shows mboundView13, 1 or 4 shows mboundView4, and 2
            // shows mboundView9. Each section not matching the position is gone.
            ViewBindAdapter.showOrGone(this.mboundView1, positionIsZero);
            ViewBindAdapter.showOrGone(this.mboundView13, positionIsThree);
            ViewBindAdapter.showOrGone(this.mboundView4, passwordStepVisible);
            ViewBindAdapter.showOrGone(this.mboundView9, positionIsTwo);
        }
        // Text and visibility of mboundView11 use separate masks, so an email text change (0x4)
        // leaves its visibility alone and an email state change (0x8) leaves its text alone.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEmailExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView11.setVisibility(ViewModelShowOrInVisibleViewModelEmailInputSateGetValueViewVISIBLEViewGONE);
        }
        // The same split applies to submitLabel: 0x2 rewrites its text and 0x1 its visibility.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.submitLabel, viewModelPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.submitLabel.setVisibility(ViewModelShowOrInVisibleViewModelPasswordInputSateGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInputSate
        flag 1 (0x2L): viewModel.passwordExpalinText
        flag 2 (0x4L): viewModel.emailExpalinText
        flag 3 (0x8L): viewModel.emailInputSate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): position
        flag 6 (0x40L): null
    flag mapping end*/
}
