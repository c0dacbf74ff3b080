/*
 * Keeps the register screen's hint texts and their visibility in step with five LiveData values on
 * RegisterViewModel. Calling setVm or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observers on them and writes the results to the views. onFieldChange links observer
 * slots 0 to 4 to dirty bit 1 << slot, and the agreement text background is drawn only on a full
 * invalidation.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.ui.user.register.RegisterActivity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.register.RegisterViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363257, 5);
        sViewsWithIds.put(2131361951, 6);
        sViewsWithIds.put(2131362310, 7);
        sViewsWithIds.put(2131362839, 8);
        sViewsWithIds.put(2131362384, 9);
        sViewsWithIds.put(2131362130, 10);
        sViewsWithIds.put(2131362129, 11);
        sViewsWithIds.put(2131361952, 12);
        sViewsWithIds.put(2131362912, 13);
        sViewsWithIds.put(2131363224, 14);
    }

    /**
     * Views are passed in already resolved and invalidateAll is not called here, so nothing is
     * bound until invalidateAll or setVm runs.
     */
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backIcon, android.widget.TextView titleText, android.widget.ImageView togglePasswordIcon, android.widget.EditText passwordInput, android.widget.TextView passwordHintText, android.widget.TextView emailHintText, android.widget.EditText emailInput, android.widget.ImageView clearEmailIcon, android.widget.EditText confirmPasswordInput, android.widget.TextView confirmPasswordHintText, android.widget.ImageView toggleConfirmIcon, android.widget.TextView agreementText, android.widget.TextView registerButtonText, android.widget.LinearLayout formPanel) {
        super(bindingComponent, root, backIcon, titleText, togglePasswordIcon, passwordInput, passwordHintText, emailHintText, emailInput, clearEmailIcon, confirmPasswordInput, confirmPasswordHintText, toggleConfirmIcon, agreementText, registerButtonText, formPanel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x40 is the invalidate-all bit. It is part of every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) and is the only bit for the
                // agreementText background, so a full rebind redoes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 37 is accepted, and it is routed to setVm. Any other ID returns false, so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setVm((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 appears in all five group masks, so a new view model makes executeBindings re-read
     * and re-register every LiveData. notifyPropertyChanged(37) then tells property listeners that
     * the vm changed.
     */
    @Override
    public final void setVm(RegisterViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 4, and each handler
        // ORs in bit 1 << slot; for example, slot 3 (emailExpalinText) sets 0x8. Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputSate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordExpalinText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPasswordInputSate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailExpalinText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailInputSate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputSate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordInputSate, int fieldId) {
        // Only fieldId 0 counts as a value change. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordExpalinText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordInputSate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailExpalinText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputSate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change during this pass sets a new
        // bit and triggers a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, so it holds a defined value even when its block
        // is skipped by the mask.
        java.lang.String viewModelPasswordExpalinTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmPasswordInputSate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailInputSate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailExpalinText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordInputSate = null;
        // Read once, so every block in this pass uses the same view model instance.
        RegisterViewModel viewModel = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateGetValue1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordExpalinText = null;
        java.lang.Boolean viewModelConfirmPasswordInputSateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue = false;
        java.lang.Boolean viewModelPasswordInputSateGetValue = null;
        java.lang.String viewModelEmailExpalinTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmailInputSateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateViewVISIBLEViewINVISIBLE = 0;

        // 0x7f covers all seven bits, so any dirty bit enters the read phase; each inner block
        // then checks its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is bits 0, 5 and 6: the passwordInputSate LiveData changed, the vm was
                // replaced, or everything was invalidated. Example: setVm sets 0x20, and 0x20 &
                // 0x61 is non-zero, so this block runs.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.passwordInputSate
                        viewModelPasswordInputSate = (viewModel != null) ? viewModel.getPasswordInputSate() : null;
                        // Points observer slot 0 at the current LiveData and drops the old one.
                        // With a null LiveData the slot is left unobserved; otherwise later
                        // changes reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelPasswordInputSate);

                        if (viewModelPasswordInputSate != null) {
                            viewModelPasswordInputSateGetValue = viewModelPasswordInputSate.getValue();
                        }
                        // safeUnbox maps a null Boolean to false, so a missing LiveData or an
                        // unset value reaches showOrGone as false.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateGetValue1 = ViewDataBinding.safeUnbox(viewModelPasswordInputSateGetValue);
                        if (viewModel != null) {
                            // If viewModel is null the result stays 0, which equals View.VISIBLE,
                            // so the view is shown.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateViewVISIBLEViewGONE = viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateGetValue1);
                        }
                }
                // 0x62 means passwordExpalinText changed, the vm was replaced, or a full rebind;
                // this text is later written to confirmPasswordHintText.
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.passwordExpalinText
                        viewModelPasswordExpalinText = (viewModel != null) ? viewModel.getPasswordExpalinText() : null;
                        updateLiveDataRegistration(1, viewModelPasswordExpalinText);


                        if (viewModelPasswordExpalinText != null) {
                            // read viewModel.passwordExpalinText.getValue()
                            viewModelPasswordExpalinTextGetValue = viewModelPasswordExpalinText.getValue();
                        }
                }
                // 0x64 combines bit 2 with the vm and invalidate bits. This result is later
                // applied to the visibility of passwordHintText.
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.confirmPasswordInputSate
                        viewModelConfirmPasswordInputSate = (viewModel != null) ? viewModel.getConfirmPasswordInputSate() : null;
                        updateLiveDataRegistration(2, viewModelConfirmPasswordInputSate);

                        if (viewModelConfirmPasswordInputSate != null) {
                            viewModelConfirmPasswordInputSateGetValue = viewModelConfirmPasswordInputSate.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateGetValue1 = ViewDataBinding.safeUnbox(viewModelConfirmPasswordInputSateGetValue);
                        if (viewModel != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateViewVISIBLEViewGONE = viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateGetValue1);
                        }
                }
                // 0x68 means emailExpalinText changed, the vm was replaced, or a full rebind. The
                // string may stay null, and it is then passed to setText as null.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.emailExpalinText
                        viewModelEmailExpalinText = (viewModel != null) ? viewModel.getEmailExpalinText() : null;
                        updateLiveDataRegistration(3, viewModelEmailExpalinText);


                        if (viewModelEmailExpalinText != null) {
                            // read viewModel.emailExpalinText.getValue()
                            viewModelEmailExpalinTextGetValue = viewModelEmailExpalinText.getValue();
                        }
                }
                // Unlike the two password states, this one goes through showOrInVisible, and its
                // result drives emailHintText.
                if ((dirtyFlags & 0x70L) != 0) {
                        // read viewModel.emailInputSate
                        viewModelEmailInputSate = (viewModel != null) ? viewModel.getEmailInputSate() : null;
                        updateLiveDataRegistration(4, viewModelEmailInputSate);

                        if (viewModelEmailInputSate != null) {
                            viewModelEmailInputSateGetValue = viewModelEmailInputSate.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue = ViewDataBinding.safeUnbox(viewModelEmailInputSateGetValue);
                        if (viewModel != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateViewVISIBLEViewINVISIBLE = viewModel.showOrInVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue);
                        }
                }
        }
        // The write phase repeats each group's mask, so a view is touched only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            this.passwordHintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailHintText, viewModelEmailExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emailHintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordHintText, viewModelPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.confirmPasswordHintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSateViewVISIBLEViewGONE);
        }
        // Only the invalidate-all bit reaches here, so vm or LiveData changes never redraw this
        // background. The arguments are positional, and their meaning is set by
        // ViewBindAdapter.setBackgroundShape.
        if ((dirtyFlags & 0x40L) != 0) {
                ViewBindAdapter.setBackgroundShape(
                    this.agreementText, 
                    agreementText.getResources().getDimension(2131165397), 
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 
                    7, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    ViewDataBinding.getColorFromResource(agreementText, 2131099788), 
                    0, 
                    0.0F, 
                    ViewDataBinding.getColorFromResource(agreementText, 2131099741), 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll, setVm or an observed change
     * sets a bit.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInputSate
        flag 1 (0x2L): viewModel.passwordExpalinText
        flag 2 (0x4L): viewModel.confirmPasswordInputSate
        flag 3 (0x8L): viewModel.emailExpalinText
        flag 4 (0x10L): viewModel.emailInputSate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    public void setActivity(RegisterActivity activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = activity;
    }
}
