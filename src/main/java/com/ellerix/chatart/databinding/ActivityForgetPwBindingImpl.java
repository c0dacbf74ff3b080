/*
 * Binds a password-reset screen to a ForgetPwViewModel by observing eight LiveData fields on it
 * and copying their values into the text and visibility of five views, plus a fixed background
 * shape on a sixth. setViewModel and invalidateAll set bits in mDirtyFlags, and a change to any
 * observed LiveData reaches onFieldChange, which turns its registration slot into one bit.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the object
 * lock. It re-reads only the LiveData whose own bit, the view-model bit or the full-invalidation
 * bit is set, re-registers that observer and writes only the matching views.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellerix.chatart.ui.user.forget.ForgetPwViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityForgetPwBindingImpl extends ActivityForgetPwBinding {

    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns. This map
     * covers indexes 7 to 17, and the constructor reads every index from 0 to 17.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363257, 7);
        viewIdMap.put(2131361951, 8);
        viewIdMap.put(2131362310, 9);
        viewIdMap.put(2131362095, 10);
        viewIdMap.put(2131362787, 11);
        viewIdMap.put(2131362384, 12);
        viewIdMap.put(2131362130, 13);
        viewIdMap.put(2131362129, 14);
        viewIdMap.put(2131361952, 15);
        viewIdMap.put(2131362912, 16);
        viewIdMap.put(2131363224, 17);
    }
    // views
    public final TextView mboundView1;
    /**
     * mboundView1 and mboundView3 have bound expressions but no field in the parent binding.
     * mboundView1 shows emailExpalinText with showOrInVisible visibility, and mboundView3 shows
     * codeExpalinText with visibility from codeInputSate.
     */
    public final TextView mboundView3;

    public ActivityForgetPwBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, which gives indexes 0 to 17 for the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }
    private ActivityForgetPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives views by position, so the index in each cast decides which
        // parent field a view lands in. For example, index 5 becomes the sixth argument, which
        // sendCodeText is later read from. If the layout changes, the indexes here must match it.
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (TextView) bindings[15]
            , (EditText) bindings[10]
            , (ImageView) bindings[14]
            , (EditText) bindings[13]
            , (TextView) bindings[5]
            , (EditText) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
            , (EditText) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[7]
            );
        // Only views whose text or visibility is written in executeBindings() get their tag cleared here.
        this.sendCodeText.setTag(null);
        this.confirmHint.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitText.setTag(null);
        this.loginText.setTag(null);
        // The constructor ends by calling invalidateAll(), so every new instance starts with flag 9 pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the result is exactly flag 9. Because 0x200 is
                // inside every mask in executeBindings (0x3ff, 0x301 to 0x380, 0x200), the next
                // pass re-reads all eight LiveData and reapplies the background shape.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by onFieldChange after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so callers can tell the variable was not
        // accepted.
        if (37 == variableId) {
            // A value that is not a ForgetPwViewModel throws ClassCastException here, while null
            // is accepted and later makes every view fall back to the defaults in executeBindings.
            setViewModel((ForgetPwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ForgetPwViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is part of every field mask in executeBindings(), so a new view model re-reads all
            // eight LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 37 changed, separate from the view rebind
        // requested next.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Case n
        // always sets bit 1 << n, for example slot 5 sets 0x20. Slots outside 0 to 7 return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInputSate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordExpalinText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPasswordInputSate((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailExpalinText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeInputSate((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailInputSate((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCodeExpalinText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> ViewModelPasswordInputSate, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true signals that the
        // binding needs a rebind, and the bit set here limits that rebind to the password-state
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for each handler below: fieldId 0 sets one bit (0x2, 0x4, 0x8, 0x10,
     * 0x20, 0x40 or 0x80 in turn) and returns true, and any other fieldId changes nothing.
     */
    private boolean onChangeViewModelPasswordExpalinText(LiveData<String> ViewModelPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordInputSate(MutableLiveData<Boolean> ViewModelConfirmPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(MutableLiveData<String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailExpalinText(LiveData<String> ViewModelEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputSate(LiveData<Boolean> ViewModelCodeInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> ViewModelEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeExpalinText(LiveData<String> ViewModelCodeExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a LiveData change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model or a null LiveData value, strings stay null and visibilities stay 0,
        // which is View.VISIBLE.
        String viewModelPasswordExpalinTextGetValue = null;
        String viewModelEmailExpalinTextGetValue = null;
        String viewModelCodeTextGetValue = null;
        String viewModelCodeExpalinTextGetValue = null;
        int viewModelShowOrInVisibleViewModelEmailInputSate = 0;
        int viewModelShowOrGoneViewModelPasswordInputSate = 0;
        int viewModelShowOrGoneViewModelConfirmPasswordInputSate = 0;
        int viewModelShowOrGoneViewModelCodeInputSate = 0;
        // The model is read once, so a concurrent setViewModel cannot mix two models within one
        // pass. Its flag 8 bit will cause a later pass instead.
        ForgetPwViewModel viewModel = mViewModel;

        // 0x3ff covers flags 0 to 9. The guard skips all view-model reads when only bits outside
        // that range are set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is flag 0, 8 or 9: the LiveData changed, the model was replaced, or everything
            // was invalidated. For example, dirtyFlags 0x100 gives 0x100 & 0x301 = 0x100, so this
            // block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelPasswordInputSate = null;
                if (viewModel != null) {
                    // read viewModel.passwordInputSate
                    viewModelPasswordInputSate = viewModel.getPasswordInputSate();
                }
                // Re-registering on every read keeps slot 0 observing whichever LiveData the
                // current model returns. Passing null when there is no model drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelPasswordInputSate);
                // safeUnbox turns a null LiveData or null value into false, so showOrGone always
                // gets a primitive.
                boolean unboxViewModelPasswordInputSateGetValue = ViewDataBinding.safeUnbox(viewModelPasswordInputSate != null ? viewModelPasswordInputSate.getValue() : null);
                if (viewModel != null) {
                    // read viewModel.showOrGone(unboxViewModelPasswordInputSateGetValue)
                    viewModelShowOrGoneViewModelPasswordInputSate = viewModel.showOrGone(unboxViewModelPasswordInputSateGetValue);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelPasswordExpalinText = null;
                if (viewModel != null) {
                    // read viewModel.passwordExpalinText
                    viewModelPasswordExpalinText = viewModel.getPasswordExpalinText();
                }
                // Slot 1 must match case 1 in onFieldChange. The same slot-to-case pairing holds
                // for slots 2 to 7 below.
                updateLiveDataRegistration(1, viewModelPasswordExpalinText);
                if (viewModelPasswordExpalinText != null) {
                    // read viewModel.passwordExpalinText.getValue()
                    viewModelPasswordExpalinTextGetValue = viewModelPasswordExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelConfirmPasswordInputSate = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordInputSate
                    viewModelConfirmPasswordInputSate = viewModel.getConfirmPasswordInputSate();
                }
                updateLiveDataRegistration(2, viewModelConfirmPasswordInputSate);
                boolean unboxViewModelConfirmPasswordInputSateGetValue = ViewDataBinding.safeUnbox(viewModelConfirmPasswordInputSate != null ? viewModelConfirmPasswordInputSate.getValue() : null);
                if (viewModel != null) {
                    // read viewModel.showOrGone(unboxViewModelConfirmPasswordInputSateGetValue)
                    viewModelShowOrGoneViewModelConfirmPasswordInputSate = viewModel.showOrGone(unboxViewModelConfirmPasswordInputSateGetValue);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelCodeText = null;
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.getCodeText();
                }
                updateLiveDataRegistration(3, viewModelCodeText);
                if (viewModelCodeText != null) {
                    // read viewModel.codeText.getValue()
                    viewModelCodeTextGetValue = viewModelCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelEmailExpalinText = null;
                if (viewModel != null) {
                    // read viewModel.emailExpalinText
                    viewModelEmailExpalinText = viewModel.getEmailExpalinText();
                }
                updateLiveDataRegistration(4, viewModelEmailExpalinText);
                if (viewModelEmailExpalinText != null) {
                    // read viewModel.emailExpalinText.getValue()
                    viewModelEmailExpalinTextGetValue = viewModelEmailExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelCodeInputSate = null;
                if (viewModel != null) {
                    // read viewModel.codeInputSate
                    viewModelCodeInputSate = viewModel.getCodeInputSate();
                }
                updateLiveDataRegistration(5, viewModelCodeInputSate);
                boolean unboxViewModelCodeInputSateGetValue = ViewDataBinding.safeUnbox(viewModelCodeInputSate != null ? viewModelCodeInputSate.getValue() : null);
                if (viewModel != null) {
                    // read viewModel.showOrGone(unboxViewModelCodeInputSateGetValue)
                    viewModelShowOrGoneViewModelCodeInputSate = viewModel.showOrGone(unboxViewModelCodeInputSateGetValue);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelEmailInputSate = null;
                if (viewModel != null) {
                    // read viewModel.emailInputSate
                    viewModelEmailInputSate = viewModel.getEmailInputSate();
                }
                updateLiveDataRegistration(6, viewModelEmailInputSate);
                boolean unboxViewModelEmailInputSateGetValue = ViewDataBinding.safeUnbox(viewModelEmailInputSate != null ? viewModelEmailInputSate.getValue() : null);
                // Email state uses showOrInVisible, while the other three boolean states use
                // showOrGone.
                if (viewModel != null) {
                    // read viewModel.showOrInVisible(unboxViewModelEmailInputSateGetValue)
                    viewModelShowOrInVisibleViewModelEmailInputSate = viewModel.showOrInVisible(unboxViewModelEmailInputSateGetValue);
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelCodeExpalinText = null;
                if (viewModel != null) {
                    // read viewModel.codeExpalinText
                    viewModelCodeExpalinText = viewModel.getCodeExpalinText();
                }
                updateLiveDataRegistration(7, viewModelCodeExpalinText);
                if (viewModelCodeExpalinText != null) {
                    // read viewModel.codeExpalinText.getValue()
                    viewModelCodeExpalinTextGetValue = viewModelCodeExpalinText.getValue();
                }
            }
        }

        // Each write below uses the same mask as the block that computed its value, so a view is
        // only written with a freshly computed value. sendCodeText visibility follows
        // confirmPasswordInputSate.
        if ((dirtyFlags & 0x304L) != 0) {
            this.sendCodeText.setVisibility(viewModelShowOrGoneViewModelConfirmPasswordInputSate);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // confirmHint shows codeText.
            TextViewBindingAdapter.setText(this.confirmHint, viewModelCodeTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView1.setVisibility(viewModelShowOrInVisibleViewModelEmailInputSate);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView3.setVisibility(viewModelShowOrGoneViewModelCodeInputSate);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // submitText takes its text from passwordExpalinText and its visibility from
            // passwordInputSate.
            TextViewBindingAdapter.setText(this.submitText, viewModelPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.submitText.setVisibility(viewModelShowOrGoneViewModelPasswordInputSate);
        }
        // Only flag 9 triggers this, and that flag is set only by invalidateAll or the all-ones
        // starting value. A view model change therefore does not reapply the shape. The colours
        // are read from resources on every such pass.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.loginText, this.loginText.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.loginText, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.loginText, 2131099741), 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInputSate
        flag 1 (0x2L): viewModel.passwordExpalinText
        flag 2 (0x4L): viewModel.confirmPasswordInputSate
        flag 3 (0x8L): viewModel.codeText
        flag 4 (0x10L): viewModel.emailExpalinText
        flag 5 (0x20L): viewModel.codeInputSate
        flag 6 (0x40L): viewModel.emailInputSate
        flag 7 (0x80L): viewModel.codeExpalinText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
