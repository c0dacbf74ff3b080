/*
 * Concrete binding that drives a step-based form from BindAccountViewModel and an int step.
 * Setting either variable, or a change in one of four LiveData values the model exposes, sets a
 * dirty bit. executeBindings snapshots and clears the bits under a lock, recomputes only the
 * values whose mask matches and writes only those views. The step picks which of four layouts is
 * selected, the LiveData feed two hint texts and their visibility, and a full rebind also styles
 * eight views' backgrounds.
 */
package com.selrinor.chatai.databinding;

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

import com.selrinor.chatai.R;
import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.user.bind.BindAccountViewModel;

public class ActivityBindConfirmBindingImpl extends ActivityBindConfirmBinding  {

  /**
   * Ids for slots 15 to 25 of the bindings array; the slots below 15 that the constructor reads
   * have no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topLayout, 15);
    sViewsWithIds.put(R.id.emailToggle, 16);
    sViewsWithIds.put(R.id.emailHintLayout, 17);
    sViewsWithIds.put(R.id.emailHintText, 18);
    sViewsWithIds.put(R.id.countdownText, 19);
    sViewsWithIds.put(R.id.passwordToggle, 20);
    sViewsWithIds.put(R.id.passwordHintText, 21);
    sViewsWithIds.put(R.id.errorText, 22);
    sViewsWithIds.put(R.id.submitButton, 23);
    sViewsWithIds.put(R.id.bottomLayout, 24);
    sViewsWithIds.put(R.id.hintTextTwo, 25);
  }
  // shown for step 0
  public final LinearLayout accountLayout;
  public final LinearLayout passwordBlock;
  /**
   * Receives the email explain text and the email hint visibility in executeBindings.
   */
  public final TextView emailHintLayout;
  // shown for step 3
  public final LinearLayout bindLayout;
  // shown for step 1 and step 4
  public final LinearLayout emailLayout;
  public final LinearLayout emailBlock;
  // shown for step 2
  public final LinearLayout passwordLayout;

  public ActivityBindConfirmBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 26, sViewsWithIds));
  }
  /**
   * Reads slots 0 to 25 of the array, so it must have at least 26 entries; views passed to the
   * base constructor become its fields, while the seven views declared here are cast and stored
   * directly.
   */
  private ActivityBindConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[14]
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
    this.accountLabel.setTag(null);
    this.codeLabel.setTag(null);
    this.submitButton.setTag(null);
    this.subtitleText.setTag(null);
    this.hintText.setTag(null);
    this.errorText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.accountLayout = (LinearLayout) bindings[1];
    this.accountLayout.setTag(null);
    this.passwordBlock = (LinearLayout) bindings[10];
    this.passwordBlock.setTag(null);
    this.emailHintLayout = (TextView) bindings[11];
    this.emailHintLayout.setTag(null);
    this.bindLayout = (LinearLayout) bindings[13];
    this.bindLayout.setTag(null);
    this.emailLayout = (LinearLayout) bindings[4];
    this.emailLayout.setTag(null);
    this.emailBlock = (LinearLayout) bindings[5];
    this.emailBlock.setTag(null);
    this.passwordLayout = (LinearLayout) bindings[9];
    this.passwordLayout.setTag(null);
    this.passwordHintText.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Only the full-rebind bit survives construction, so the first executeBindings takes every
        // branch, including the one-time background styling.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 25 is the model and id 1 is the step; any other id is left unset and returns false.
    if (25 == variableId) {
      setViewModel((BindAccountViewModel) variable);
    }
    else if (1 == variableId) {
      // The cast unboxes an Integer: a null value throws NullPointerException and a non-Integer
      // throws ClassCastException.
      setStep((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(BindAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of every LiveData mask, so a new model refetches and reregisters all four
      // LiveData objects.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public final void setStep(int Step) {
    this.mStep = Step;
    synchronized(this) {
      // Bit 0x20 falls in the 0x60 step mask but in none of the LiveData masks, so changing the
      // step leaves the hint texts untouched.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Local field ids 0 to 3 are the slots passed to updateLiveDataRegistration in
    // executeBindings; each handler sets its bit 0x1, 0x2, 0x4 or 0x8, and unknown ids return
    // false.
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
  // field id 0 stands for a change of the whole observed value
  private boolean onChangeViewModelPasswordInputSate(LiveData<Boolean> ViewModelPasswordInputSate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 falls only in the 0x51 mask, so only the password hint visibility is
          // recomputed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordExpalinText(LiveData<String> ViewModelPasswordExpalinText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 reaches only the 0x52 mask, which covers the password hint text.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailExpalinText(LiveData<String> ViewModelEmailExpalinText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 reaches only the 0x54 mask, which covers the email explain text.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> ViewModelEmailInputSate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 reaches only the 0x58 mask, which covers the email hint visibility.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing together under the lock means changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindAccountViewModel viewModel = mViewModel;
    int step = mStep;
    int passwordHintVisibility;
    String viewModelPasswordExpalinTextValue;
    String viewModelEmailExpalinTextValue;
    int emailHintVisibility;

    // 0x5f covers the four LiveData bits, the model bit and full rebind; if none is set, all four
    // results keep their defaults and none of their views are written below.
    if ((dirtyFlags & 0x5fL) != 0) {
        if ((dirtyFlags & 0x51L) != 0) {
            LiveData<Boolean> viewModelPasswordInputSate;
            if (viewModel != null) {
                viewModelPasswordInputSate = viewModel.getPasswordInputSate();
            } else {
                viewModelPasswordInputSate = null;
            }
            // Registering slot 0 again on each pass keeps the observer on whatever LiveData the
            // current model returns, or on none when the model is null.
            updateLiveDataRegistration(0, viewModelPasswordInputSate);
            // safeUnbox turns a missing or null value into false before it reaches
            // showOrInVisible.
            boolean passwordInputSateValue = ViewDataBinding.safeUnbox(viewModelPasswordInputSate != null ? viewModelPasswordInputSate.getValue() : null);
            if (viewModel != null) {
                passwordHintVisibility = viewModel.showOrInVisible(passwordInputSateValue);
            } else {
                // Without a model the visibility falls back to 0, which is View.VISIBLE.
                passwordHintVisibility = 0;
            }
        } else {
            passwordHintVisibility = 0;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<String> viewModelPasswordExpalinText;
            if (viewModel != null) {
                viewModelPasswordExpalinText = viewModel.getPasswordExpalinText();
            } else {
                viewModelPasswordExpalinText = null;
            }
            updateLiveDataRegistration(1, viewModelPasswordExpalinText);
            if (viewModelPasswordExpalinText != null) {
                viewModelPasswordExpalinTextValue = viewModelPasswordExpalinText.getValue();
            } else {
                viewModelPasswordExpalinTextValue = null;
            }
        } else {
            viewModelPasswordExpalinTextValue = null;
        }
        if ((dirtyFlags & 0x54L) != 0) {
            LiveData<String> viewModelEmailExpalinText;
            if (viewModel != null) {
                viewModelEmailExpalinText = viewModel.getEmailExpalinText();
            } else {
                viewModelEmailExpalinText = null;
            }
            updateLiveDataRegistration(2, viewModelEmailExpalinText);
            if (viewModelEmailExpalinText != null) {
                viewModelEmailExpalinTextValue = viewModelEmailExpalinText.getValue();
            } else {
                viewModelEmailExpalinTextValue = null;
            }
        } else {
            viewModelEmailExpalinTextValue = null;
        }
        if ((dirtyFlags & 0x58L) != 0) {
            LiveData<Boolean> viewModelEmailInputSate;
            if (viewModel != null) {
                viewModelEmailInputSate = viewModel.getEmailInputSate();
            } else {
                viewModelEmailInputSate = null;
            }
            updateLiveDataRegistration(3, viewModelEmailInputSate);
            boolean emailInputSateValue = ViewDataBinding.safeUnbox(viewModelEmailInputSate != null ? viewModelEmailInputSate.getValue() : null);
            if (viewModel != null) {
                emailHintVisibility = viewModel.showOrInVisible(emailInputSateValue);
            } else {
                emailHintVisibility = 0;
            }
        } else {
            emailHintVisibility = 0;
        }
    } else {
        emailHintVisibility = 0;
        passwordHintVisibility = 0;
        viewModelPasswordExpalinTextValue = null;
        viewModelEmailExpalinTextValue = null;
    }

    // 0x60 is the step bit plus full rebind; either one recomputes the layout choice.
    long stepChanged = dirtyFlags & 0x60L;
    boolean stepIsTwo;
    boolean stepIsOne;
    boolean stepIsThree;
    boolean stepIsZero;
    if (stepChanged != 0) {
        stepIsTwo = step == 2;
        stepIsOne = step == 1;
        stepIsZero = step == 0;
        stepIsThree = step == 3;
        if (stepChanged != 0) {
            if (stepIsOne) {
                // Records step == 1 in local bit 0x100 and any other step in 0x80; these bits live
                // only in this local copy, never in mDirtyFlags.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
    } else {
        stepIsTwo = false;
        stepIsZero = false;
        stepIsThree = false;
        stepIsOne = false;
    }
    // step 4 is only checked when step is not 1
    boolean stepIsOneOrFour = (dirtyFlags & 0x80L) != 0 && step == 4;
    // Example: step 4 sets 0x80, so the first test gives true; step 1 sets 0x100, the first test
    // gives false and the check below turns it true; step 2 leaves it false.
    long stepDirty = 0x60L & dirtyFlags;
    if (stepDirty != 0) {
        if (stepIsOne) {
            stepIsOneOrFour = true;
        }
    } else {
        // With the step bits clear the flag is forced false, and no layout is written below
        // anyway.
        stepIsOneOrFour = false;
    }

    // Runs only on a full rebind, so setting a new model or step does not redo it. accountLabel,
    // codeLabel, submitButton and errorText get one constant through ViewDataBinding.g, and
    // subtitleText, hintText, passwordBlock and emailBlock another; all share one dimension read
    // from resources.
    if ((dirtyFlags & 0x40L) != 0) {
        ViewBindAdapter.setBackgroundShape(this.accountLabel, this.accountLabel.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131100548, this.accountLabel), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.codeLabel, this.codeLabel.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131100548, this.codeLabel), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.submitButton, this.submitButton.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131100548, this.submitButton), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.subtitleText, this.subtitleText.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131099767, this.subtitleText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.hintText, this.hintText.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131099767, this.hintText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.errorText, this.errorText.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131100548, this.errorText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.passwordBlock, this.passwordBlock.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131099767, this.passwordBlock), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        ViewBindAdapter.setBackgroundShape(this.emailBlock, this.emailBlock.getResources().getDimension(2131165357), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                0.0F, 0, ViewDataBinding.g(2131099767, this.emailBlock), 0, 0.0F, 0, 0, 0, 0.0F, 0);
    }
    if (stepDirty != 0) {
        // Each layout gets true from exactly one step value among 0 to 4, with emailLayout getting
        // it for both 1 and 4; any other step passes false to all four.
        ViewBindAdapter.showOrGone(this.accountLayout, stepIsZero);
        ViewBindAdapter.showOrGone(this.bindLayout, stepIsThree);
        ViewBindAdapter.showOrGone(this.emailLayout, stepIsOneOrFour);
        ViewBindAdapter.showOrGone(this.passwordLayout, stepIsTwo);
    }
    // Each write is guarded by the same mask that computed its value, so a default null or 0 never
    // overwrites a view whose source did not change. For example, a change in only
    // emailExpalinText (0x4) updates the text but not the visibility, since 0x58 & 0x4 is 0.
    if ((dirtyFlags & 0x54L) != 0) {
        TextViewBindingAdapter.setText(this.emailHintLayout, viewModelEmailExpalinTextValue);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        this.emailHintLayout.setVisibility(emailHintVisibility);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        TextViewBindingAdapter.setText(this.passwordHintText, viewModelPasswordExpalinTextValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        this.passwordHintText.setVisibility(passwordHintVisibility);
    }
  }
  /* dirty flags
      0x1L: viewModel.passwordInputSate
      0x2L: viewModel.passwordExpalinText
      0x4L: viewModel.emailExpalinText
      0x8L: viewModel.emailInputSate
      0x10L: viewModel
      0x20L: step
      0x40L: rebind everything
      0x80L: step != 1
      0x100L: step == 1
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
