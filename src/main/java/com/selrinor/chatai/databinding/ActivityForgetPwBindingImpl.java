/*
 * Keeps the forget-password screen's text views in step with a ForgetPwViewModel. The binding
 * holds sixteen view slots, watches eight LiveData values from the model, and writes text and
 * visibility into five text views. A LiveData change arrives through m, which sets one bit in
 * mDirtyFlags. setViewModel sets another bit, and the constructor sets a first-pass bit.
 * executeBindings takes and clears these bits under the lock, then re-reads and re-registers only
 * the LiveData whose bits are set and updates only the views that depend on them.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrinor.chatai.ui.user.forget.ForgetPwViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityForgetPwBindingImpl extends ActivityForgetPwBinding {

    /**
     * Filled once by the static block with ten entries that point fixed keys at slots 6 to 15.
     * Slots 0 to 5 are not listed; they hold the root layout, mboundView1, mboundView3 and the
     * three superclass text views that executeBindings writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Shows the email explanation text. Its visibility comes from the email input state through
     * showOrInVisible, so two separate dirty bits drive it.
     */
    public final TextView mboundView1;
    /**
     * Shows the code explanation text. Its visibility comes from the code input state through
     * showOrGone.
     */
    public final TextView mboundView3;

    static {
        // Each key maps to a slot index in the bindings array. Changing an index here means
        // changing the matching cast in the private constructor.
        sViewsWithIds.put(2131296629, 6);
        sViewsWithIds.put(2131296493, 7);
        sViewsWithIds.put(2131296935, 8);
        sViewsWithIds.put(2131296647, 9);
        sViewsWithIds.put(2131296510, 10);
        sViewsWithIds.put(2131296509, 11);
        sViewsWithIds.put(2131297198, 12);
        sViewsWithIds.put(2131296390, 13);
        sViewsWithIds.put(2131297033, 14);
        sViewsWithIds.put(2131297251, 15);
    }

    public ActivityForgetPwBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the slot count, one more than the highest index (15) that the table and the
        // constructor use.
        this(bindingComponent, root, ViewDataBinding.l(root, 16, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the superclass constructor, because a slot
     * passed in the wrong position would be stored under the wrong field name.
     */
    private ActivityForgetPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (EditText) bindings[7]
            , (ImageView) bindings[11]
            , (EditText) bindings[10]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[14]
            , (MaterialButton) bindings[12]
            , (TextView) bindings[15]
            );
        // Tags are cleared only on the views this binding writes (errorText, hintText,
        // submitHintText, mboundView1, mboundView3 and the root layout). The other slots keep
        // theirs.
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitHintText.setTag(null);
        // Stores this binding on the root view under a fixed key so it can be found from that view
        // later.
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bits 0x1 to 0x80 stand for LiveData fields 0 to 7, 0x100 for the view model and
                // 0x200 for the first pass. Every section mask in executeBindings includes 0x300,
                // so this value makes the first pass fill every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules a pass of executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags start as all ones and are then set to 0x200, so this reports true until the
        // first executeBindings clears them.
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
        if (25 == variableId) {
            setViewModel((ForgetPwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ForgetPwViewModel viewModel) {
        // Setting 0x100 makes every section in executeBindings run on the next pass. All eight
        // LiveData are then re-fetched from the new model and re-registered. A null model is
        // allowed: observers are dropped, texts become null and visibilities become 0
        // (View.VISIBLE).
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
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
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> viewModelPasswordInputSate, int fieldId) {
        // Bit 0x1 is tested with mask 0x301 and drives submitHintText visibility. A nonzero
        // fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which mask 0x302 turns into a new submitHintText text.
     */
    private boolean onChangeViewModelPasswordExpalinText(LiveData<String> viewModelPasswordExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which mask 0x304 turns into a new errorText visibility.
     */
    private boolean onChangeViewModelConfirmPasswordInputSate(MutableLiveData<Boolean> viewModelConfirmPasswordInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which mask 0x308 turns into a new hintText text.
     */
    private boolean onChangeViewModelCodeText(MutableLiveData<String> viewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which mask 0x310 turns into a new mboundView1 text.
     */
    private boolean onChangeViewModelEmailExpalinText(LiveData<String> viewModelEmailExpalinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which mask 0x320 turns into a new mboundView3 visibility.
     */
    private boolean onChangeViewModelCodeInputSate(LiveData<Boolean> viewModelCodeInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which mask 0x340 turns into a new mboundView1 visibility.
     */
    private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> viewModelEmailInputSate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which mask 0x380 turns into a new mboundView3 text.
     */
    private boolean onChangeViewModelCodeExpalinText(LiveData<String> viewModelCodeExpalinText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that every section of this pass uses the same instance.
        ForgetPwViewModel viewModel = mViewModel;
        // These defaults (0 and null) reach a view only when the model or its LiveData is null,
        // because each write is guarded by the same mask as its computation.
        int viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = 0;
        String viewModelPasswordExpalinTextGetValue = null;
        int viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSate = 0;
        String viewModelCodeTextGetValue = null;
        String viewModelEmailExpalinTextGetValue = null;
        int viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSate = 0;
        int viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = 0;
        String viewModelCodeExpalinTextGetValue = null;

        // 0x3ff is the union of all ten bits. When no bit is set, nothing is computed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask is 0x300 plus one field bit. For example, a code text change gives dirty
            // 0x8: 0x8 & 0x301 is 0, so this section is skipped and only the 0x308 section runs.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelPasswordInputSate = null;
                if (viewModel != null) {
                    viewModelPasswordInputSate = viewModel.getPasswordInputSate();
                }
                // Re-points the observer for field 0 at the LiveData now held by the model, or
                // drops it when that is null. Later changes then come back through m with id 0.
                updateLiveDataRegistration(0, viewModelPasswordInputSate);

                // safeUnbox turns a null or unset Boolean into false before it is handed to
                // showOrGone.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = ViewDataBinding.safeUnbox((viewModelPasswordInputSate != null) ? viewModelPasswordInputSate.getValue() : null);
                // With no model, the visibility stays 0, which is View.VISIBLE.
                viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate = ((viewModel) != null) ? viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate) : 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelPasswordExpalinText = null;
                if (viewModel != null) {
                    viewModelPasswordExpalinText = viewModel.getPasswordExpalinText();
                }
                updateLiveDataRegistration(1, viewModelPasswordExpalinText);

                // With no LiveData, the text stays null.
                if (viewModelPasswordExpalinText != null) {
                    viewModelPasswordExpalinTextGetValue = viewModelPasswordExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelConfirmPasswordInputSate = null;
                if (viewModel != null) {
                    viewModelConfirmPasswordInputSate = viewModel.getConfirmPasswordInputSate();
                }
                updateLiveDataRegistration(2, viewModelConfirmPasswordInputSate);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSate = ViewDataBinding.safeUnbox((viewModelConfirmPasswordInputSate != null) ? viewModelConfirmPasswordInputSate.getValue() : null);
                viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSate = ((viewModel) != null) ? viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSate) : 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelCodeText = null;
                if (viewModel != null) {
                    viewModelCodeText = viewModel.getCodeText();
                }
                updateLiveDataRegistration(3, viewModelCodeText);

                if (viewModelCodeText != null) {
                    viewModelCodeTextGetValue = viewModelCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelEmailExpalinText = null;
                if (viewModel != null) {
                    viewModelEmailExpalinText = viewModel.getEmailExpalinText();
                }
                updateLiveDataRegistration(4, viewModelEmailExpalinText);

                if (viewModelEmailExpalinText != null) {
                    viewModelEmailExpalinTextGetValue = viewModelEmailExpalinText.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelCodeInputSate = null;
                if (viewModel != null) {
                    viewModelCodeInputSate = viewModel.getCodeInputSate();
                }
                updateLiveDataRegistration(5, viewModelCodeInputSate);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSate = ViewDataBinding.safeUnbox((viewModelCodeInputSate != null) ? viewModelCodeInputSate.getValue() : null);
                viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSate = ((viewModel) != null) ? viewModel.showOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSate) : 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelEmailInputSate = null;
                if (viewModel != null) {
                    viewModelEmailInputSate = viewModel.getEmailInputSate();
                }
                updateLiveDataRegistration(6, viewModelEmailInputSate);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = ViewDataBinding.safeUnbox((viewModelEmailInputSate != null) ? viewModelEmailInputSate.getValue() : null);
                // The email state uses showOrInVisible, while the other three states use
                // showOrGone.
                viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate = ((viewModel) != null) ? viewModel.showOrInVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate) : 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelCodeExpalinText = null;
                if (viewModel != null) {
                    viewModelCodeExpalinText = viewModel.getCodeExpalinText();
                }
                updateLiveDataRegistration(7, viewModelCodeExpalinText);

                if (viewModelCodeExpalinText != null) {
                    viewModelCodeExpalinTextGetValue = viewModelCodeExpalinText.getValue();
                }
            }
        }
        // Each view write is guarded by the same mask as the section that computed its value. With
        // dirty 0x8, only the hintText write below runs.
        if ((dirtyFlags & 0x304L) != 0) {
            this.errorText.setVisibility(viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordInputSate);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // hintText receives the code text value, not an explanation string.
            TextViewBindingAdapter.a(this.hintText, viewModelCodeTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.a(this.mboundView1, viewModelEmailExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // mboundView1's text (0x310) and visibility (0x340) update independently of each
            // other.
            this.mboundView1.setVisibility(viewModelShowOrInVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSate);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.a(this.mboundView3, viewModelCodeExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView3.setVisibility(viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelCodeInputSate);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // submitHintText takes both the password explanation text and, below, the password
            // input state visibility.
            TextViewBindingAdapter.a(this.submitHintText, viewModelPasswordExpalinTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.submitHintText.setVisibility(viewModelShowOrGoneAndroidxDatabindingViewDataBindingSafeUnboxViewModelPasswordInputSate);
        }
    }
}
