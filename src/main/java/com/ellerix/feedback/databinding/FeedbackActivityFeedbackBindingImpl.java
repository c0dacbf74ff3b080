/*
 * Binds the feedback form to a FeedbackViewModel and to theme colors that FeedbackApp holds. A
 * long bit mask records what changed: bits 0 to 2 for three observed view-model values, bit 3 for
 * a new view model and bit 4 for a full refresh. setViewModel and the onChange handlers set bits
 * and request a rebind. executeBindings takes and clears the mask under the lock, re-reads only
 * the affected values, re-registers their observers and updates the views. Colors are applied only
 * on a full refresh.
 */
package com.ellerix.feedback.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ellerix.feedback.FeedbackApp;
import com.ellerix.feedback.R;
import com.ellerix.feedback.theme.Colors;
import com.ellerix.feedback.ui.feedback.FeedbackViewModel;
import com.ellerix.uicore.bind.ViewBindAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FeedbackActivityFeedbackBindingImpl extends FeedbackActivityFeedbackBinding {

  /**
   * Views found by id rather than by index, with the mapped-array slot each one gets. Of these,
   * only slot 16 is stored, as typeRecyclerView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name_layout, 13);
    sViewsWithIds.put(R.id.et_email_layout, 14);
    sViewsWithIds.put(R.id.et_content_layout, 15);
    sViewsWithIds.put(R.id.rv_feedback, 16);
  }

  // views
  public final LinearLayout mboundView0;

  public final TextView mboundView1;

  public final RelativeLayout mboundView2;

  public final TextView mboundView4;

  public final TextView mboundView5;

  // dirty flag
  public long mDirtyFlags = -1L;
  public FeedbackActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots: slots 0 to 12 are read as the views bound by index below, and slots 13 to 16 are
    // the id-found views above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  /**
   * Takes the mapped array so the super constructor can receive its views before this class
   * assigns its own fields.
   */
  private FeedbackActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[11]
        , (EditText) bindings[10]
        , (TextView) bindings[8]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[16]
        , (MaterialButton) bindings[12]
        );
    // A view's tag is cleared once the view is held in a field. typeRecyclerView was found by id
    // and keeps its tag.
    this.headerLayout.setTag(null);
    this.emailLabel.setTag(null);
    this.emailInput.setTag(null);
    this.nameLabel.setTag(null);
    this.contentInput.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.submitLayout.setTag(null);
    this.contentHint.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Requests the first bind. After this call mDirtyFlags is 0x10, not the -1 the field
    // initializer set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned rather than ORed in. 0x10 alone triggers every block in
        // executeBindings because 0x19, 0x1a and 0x1c all include it, so earlier bits need not be
        // kept.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a bind is still owed.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 37 is accepted, the same id setViewModel passes to notifyPropertyChanged.
    // Any other id returns false to tell the caller nothing was set.
    if (37 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 reruns all three view-model reads, since 0x19, 0x1a and 0x1c each include 0x8. It
      // does not rerun the color block, which needs bit 4.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The local field ids 0, 1 and 2 match the z and updateStateFlowRegistration indexes
            // used in executeBindings().
            return onChangeViewModelEmailExplainText((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelSubmitState((StateFlow<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelEmailInputSate((LiveData<Boolean>) object, fieldId);
    }
    // A local id not listed above reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeViewModelEmailExplainText(LiveData<String> ViewModelEmailExplainText, int fieldId) {
    // fieldId 0 means the observable's value as a whole changed; other property ids are ignored.
    // Returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0: 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the
          // emailExplainText read and the mboundView4 text write rerun.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitState(StateFlow<Boolean> ViewModelSubmitState, int fieldId) {
    // Same rule as above; bit 1 reruns only the submit-button block.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailInputSate(LiveData<Boolean> ViewModelEmailInputSate, int fieldId) {
    // Same rule; bit 2 reruns only the mboundView4 visibility block.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives mid-bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> viewModelEmailExplainText = null;
    String androidxDatabindingViewDataBindingSafeUnboxViewModelEmailExplainTextGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = false;
    StateFlow<Boolean> viewModelSubmitState = null;
    boolean viewModelSubmitStateIsEmailValid = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue = false;
    LiveData<Boolean> viewModelEmailInputSate = null;
    FeedbackViewModel viewModel = mViewModel;
    Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue1 = null;
    int viewModelBgColor = 0;
    Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue1 = null;
    int viewModelTextColor = 0;
    int viewModelSecondEditTextHintColor = 0;
    int viewModelPrimaryColor = 0;
    int rectBackgroundColor = 0;
    int backgroundColor = 0;

    if ((dirtyFlags & 0x1fL) != 0) {



        // Runs when bit 0, 3 or 4 is set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailExplainText
                    viewModelEmailExplainText = viewModel.getEmailExplainText();
                }
                // Registers whatever LiveData was just read, possibly null, as local field 0, so
                // its later changes reach onFieldChange case 0. This is repeated on each pass, so
                // a replaced view model is followed.
                updateLiveDataRegistration(0, viewModelEmailExplainText);


                // With no view model or no LiveData the text stays null, and mboundView4 is given
                // null text.
                if (viewModelEmailExplainText != null) {
                    // read viewModel.emailExplainText.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailExplainTextGetValue = viewModelEmailExplainText.getValue();
                }
        }
        // Runs on bit 1, 3 or 4. Example: a null view model or a null flow value unboxes to false,
        // so the button is disabled and translucent receives true.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitState
                    viewModelSubmitState = viewModel.getSubmitState();
                }
                // The StateFlow is registered as local field 1 through the ktx helper, playing the
                // same role as the LiveData registrations.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubmitState);


                if (viewModelSubmitState != null) {
                    // read viewModel.submitState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue1 = viewModelSubmitState.getValue();
                }


                // read safeUnbox(viewModel.submitState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue1);
                // read !safeUnbox(viewModel.submitState.getValue())
                viewModelSubmitStateIsEmailValid = !androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue;
        }
        // Runs on bit 2, 3 or 4. A missing value unboxes to false, and that value goes to
        // showOrInVisible for mboundView4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputSate
                    viewModelEmailInputSate = viewModel.getEmailInputSate();
                }
                updateLiveDataRegistration(2, viewModelEmailInputSate);


                if (viewModelEmailInputSate != null) {
                    // read viewModel.emailInputSate.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue1 = viewModelEmailInputSate.getValue();
                }


                // read safeUnbox(viewModel.emailInputSate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue1);
        }
    }
    // Bit 4 is set only by invalidateAll, so colors are read once per full refresh; a later change
    // to FeedbackApp.colors shows only after another invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

        Colors colors = FeedbackApp.colors;
        // With no Colors object every color stays 0, so the views receive fully transparent
        // colors.
        if (colors != null) {
            viewModelTextColor = colors.getAccentText();
            viewModelPrimaryColor = colors.getPrimaryText();
            viewModelSecondEditTextHintColor = colors.getPrimaryText4D();
            viewModelBgColor = colors.getAccent();
            rectBackgroundColor = colors.getRectBackground();
            backgroundColor = colors.getBackground();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The same shape call, with rectBackgroundColor and one dimension value, styles
        // headerLayout, mboundView2 and submitLayout.
        ViewBindAdapter.setBackgroundShape(this.headerLayout, this.headerLayout.getResources().getDimension(2131165419), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, rectBackgroundColor, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        // emailLabel and every hint use the PrimaryText4D color, while typed text and the other
        // labels use PrimaryText.
        this.emailLabel.setTextColor(viewModelSecondEditTextHintColor);
        this.emailInput.setTextColor(viewModelPrimaryColor);
        this.emailInput.setHintTextColor(viewModelSecondEditTextHintColor);
        this.nameLabel.setTextColor(viewModelPrimaryColor);
        this.contentInput.setTextColor(viewModelPrimaryColor);
        this.contentInput.setHintTextColor(viewModelSecondEditTextHintColor);
        // A new ColorDrawable is created on each full refresh.
        this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        this.mboundView1.setTextColor(viewModelPrimaryColor);
        ViewBindAdapter.setBackgroundShape(this.mboundView2, this.mboundView2.getResources().getDimension(2131165419), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, rectBackgroundColor, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        this.mboundView5.setTextColor(viewModelPrimaryColor);
        ViewBindAdapter.setBackgroundShape(this.submitLayout, this.submitLayout.getResources().getDimension(2131165419), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, rectBackgroundColor, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        this.contentHint.setTextColor(viewModelPrimaryColor);
        this.contentHint.setHintTextColor(viewModelSecondEditTextHintColor);
        // The button text uses accentText, while the tint below uses accent.
        this.submitButton.setTextColor(viewModelTextColor);
        // background tint lists need API 21
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            this.submitButton.setBackgroundTintList(ColorStateList.valueOf(viewModelBgColor));
        }
    }
    // The text and the visibility of mboundView4 hang on bits 0 and 2 separately, so a change in
    // one LiveData does not rewrite the other.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailExplainTextGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        ViewBindAdapter.showOrInVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInputSateGetValue);
    }
    // Both values come from the same unboxed submitState, so enabled and translucent are always
    // opposite.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue);
        ViewBindAdapter.translucent(this.submitButton, viewModelSubmitStateIsEmailValid);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.emailExplainText
      flag 1 (0x2L): viewModel.submitState
      flag 2 (0x4L): viewModel.emailInputSate
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
