/*
 * Binds the chat layout to a ChatViewModel. The constructor maps a 30-slot view tree that holds
 * one nested input-bottom binding, and invalidateAll schedules the first pass. setViewModel sets a
 * bit in mDirtyFlags directly, and the observed flows and LiveData set bits through onFieldChange.
 * executeBindings reads and clears those bits under the lock and updates only the views whose
 * inputs changed. Visibilities, a click handler and title text come from the view model, while two
 * background shapes come only from resources. The nested binding follows every invalidate,
 * lifecycle owner and execute pass of this one.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.chatart.ui.chat.view.ChatImageView;
import com.ellerix.chatart.ui.chat.view.ChatLinearLayout;
import com.ellerix.chatart.ui.chat.view.ChatRecyclerView;
import com.ellerix.chatart.ui.chat.view.EditLinearLayout;
import com.ellerix.chatart.voice.RecordButton;
import com.ellerix.core.bind.ViewBindAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChatBindingImpl extends FragmentChatBinding {

  /**
   * Describes the one include: inside slot 4, the nested layout named here goes into slot 9, given
   * its layout resource id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to binding slots 10 through 29, so mapBindings can place the views it
   * finds by id.
   */
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout mboundView0;

  /**
   * Gets the switchInputState click handler in executeBindings.
   */
  public final ImageView mboundView6;

  /**
   * Its visibility follows isShowLongClickInputVoiceTv, passed through the view model.
   */
  public final TextView mboundView8;

  /*
   * Dirty bits: 0x1 included input bottom layout, 0x2 isShowLongClickInputVoiceTv,
   * 0x4 currentGptName, 0x8 inputState, 0x20 viewModel, 0x40 full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    // The size 30 must match the slot count passed to mapBindings() below and the highest slot index used,
    // which is 29.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(4, new String[] { "chat_input_bottom_layout" },
                  new int[] { 9 },
                  new int[] { 2131558487 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362404, 10);
    sViewsWithIds.put(2131362049, 11);
    sViewsWithIds.put(2131363264, 12);
    sViewsWithIds.put(2131362038, 13);
    sViewsWithIds.put(2131363261, 14);
    sViewsWithIds.put(2131363259, 15);
    sViewsWithIds.put(2131363020, 16);
    sViewsWithIds.put(2131362978, 17);
    sViewsWithIds.put(2131362725, 18);
    sViewsWithIds.put(2131362718, 19);
    sViewsWithIds.put(2131362008, 20);
    sViewsWithIds.put(2131362034, 21);
    sViewsWithIds.put(2131362086, 22);
    sViewsWithIds.put(2131362031, 23);
    sViewsWithIds.put(2131362043, 24);
    sViewsWithIds.put(2131362952, 25);
    sViewsWithIds.put(2131362069, 26);
    sViewsWithIds.put(2131363010, 27);
    sViewsWithIds.put(2131362621, 28);
    sViewsWithIds.put(2131362679, 29);
  }

  public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings() inflates the tree into a 30-element array; slots with no view stay null, and the casts
    // below would fail on a type mismatch.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Hands slots to the base class in its parameter order, not slot order; slot 9 already holds
    // the included binding built by mapBindings.
    super(bindingComponent, root
        , (RecordButton) bindings[7]
        , (ImageView) bindings[20]
        , (ImageView) bindings[23]
        , (ImageButton) bindings[21]
        , (ImageView) bindings[13]
        , (ImageView) bindings[24]
        , (ChatInputBottomLayoutBinding) bindings[9]
        , (ChatLinearLayout) bindings[11]
        , (ChatRecyclerView) bindings[26]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[22]
        , (EditLinearLayout) bindings[4]
        , (ImageView) bindings[10]
        , (TextView) bindings[28]
        , (ComposeView) bindings[29]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (SmartRefreshLayout) bindings[25]
        , (ImageView) bindings[17]
        , (ChatImageView) bindings[27]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[16]
        , (RelativeLayout) bindings[12]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[14]
        );
    // Clearing the tag on each bound view removes the marker the layout used to find it during
    // mapping.
    this.recordButton.setTag(null);

    // Registers the included binding as contained by this one, and skips this when slot 9 held
    // nothing.
    ViewDataBinding includedBinding = this.inputBottomLayout;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.receiveStateFl.setTag(null);

    this.editLayout.setTag(null);

    // Slots 0, 6 and 8 have no field in the base class, so they are kept here for executeBindings() to update.
    this.mboundView0 = (FrameLayout) bindings[0];

    this.mboundView0.setTag(null);

    this.mboundView6 = (ImageView) bindings[6];

    this.mboundView6.setTag(null);

    this.mboundView8 = (TextView) bindings[8];

    this.mboundView8.setTag(null);

    this.searchTitleIv.setTag(null);

    this.dividerView.setTag(null);

    this.bottomLayout.setTag(null);

    // setRootTag() tags the root with this binding, and invalidateAll() then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks bit 0x20 under the lock, notifies property 37 (the id setVariable routes here) and
   * requests a rebind. The new model's flows and LiveData are subscribed only on the next
   * executeBindings pass.
   */
  @Override
  public final void setViewModel(ChatViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  /**
   * Snapshots and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets fresh
   * bits and triggers another pass rather than being lost. Each block's mask joins its observed
   * bit with 0x20 and 0x40. For example, a currentGptName emission sets 0x4; 0x4 & 0x64 is
   * nonzero, so only the title is re-read and set, and the other locals keep defaults that their
   * gated setters never apply.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChatViewModel viewModel = this.mViewModel;
    // Stays 0, which is View.VISIBLE, when viewModel is null.
    int recordButtonVisibility = 0;
    int voiceTipVisibility;
    String currentGptNameValue;
    Function1 switchInputState;
    int overlayFrameVisibility;

    if ((dirtyFlags & 0x6eL) != 0L) {
      if ((dirtyFlags & 0x62L) != 0L) {
        StateFlow<Boolean> showLongClickInputVoiceTv = null;
        if (viewModel != null) {
          showLongClickInputVoiceTv = viewModel.isShowLongClickInputVoiceTv();
        }

        // Resubscribes slot 1 to the current flow, so later emissions reach case 1 of
        // onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showLongClickInputVoiceTv);

        // A null flow or null value unboxes to false.
        boolean showVoiceTip = ViewDataBinding.safeUnbox(showLongClickInputVoiceTv != null
            ? showLongClickInputVoiceTv.getValue() : null);
        if (viewModel != null) {
          voiceTipVisibility = viewModel.showOrInVisible(showVoiceTip);
        } else {
          voiceTipVisibility = 0;
        }
      } else {
        voiceTipVisibility = 0;
      }

      if ((dirtyFlags & 0x64L) != 0L) {
        StateFlow<String> currentGptName = null;
        if (viewModel != null) {
          currentGptName = viewModel.getCurrentGptName();
        }

        // Same as slot 1, for slot 2 and case 2.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, currentGptName);

        if (currentGptName != null) {
          currentGptNameValue = currentGptName.getValue();
        } else {
          currentGptNameValue = null;
        }
      } else {
        currentGptNameValue = null;
      }

      // Nothing observes this handler, so it is read only when the view model changes or a full
      // rebind is pending.
      switchInputState = (dirtyFlags & 0x60L) != 0L && viewModel != null ? viewModel.getSwitchInputState() : null;

      if ((dirtyFlags & 0x68L) != 0L) {
        LiveData inputState = null;
        if (viewModel != null) {
          inputState = viewModel.getInputState();
        }

        // updateLiveDataRegistration() observes the LiveData with the lifecycle owner; slot 3 must match case 3 in onFieldChange().
        updateLiveDataRegistration(3, inputState);

        // A null LiveData or null value unboxes to 0. The overlay visibility is computed from
        // whether the state equals 1: state 1 passes true, and states 0 or 2 pass false.
        int inputStateValue = ViewDataBinding.safeUnbox(inputState != null ? (Integer) inputState.getValue() : null);
        if (viewModel != null) {
          recordButtonVisibility = viewModel.setViewVisibility(inputStateValue);
          overlayFrameVisibility = viewModel.setViewVisibility(Boolean.valueOf(inputStateValue == 1));
        } else {
          overlayFrameVisibility = 0;
        }
      } else {
        overlayFrameVisibility = 0;
      }
    } else {
      overlayFrameVisibility = 0;
      voiceTipVisibility = 0;
      currentGptNameValue = null;
      switchInputState = null;
    }
    // Both visibilities come from inputState, so they are applied together under its mask.
    if ((dirtyFlags & 0x68L) != 0L) {
      this.recordButton.setVisibility(recordButtonVisibility);
      this.receiveStateFl.setVisibility(overlayFrameVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      // Reattached on each view-model change; with a null view model the handler passed is null.
      ViewBindAdapter.clickWithTrigger(this.mboundView6, switchInputState);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      this.mboundView8.setVisibility(voiceTipVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      TextViewBindingAdapter.setText(this.searchTitleIv, currentGptNameValue);
    }
    // These shapes depend only on resources, so they are drawn only on a full rebind and never on
    // field changes.
    if ((dirtyFlags & 0x40L) != 0L) {
      View dividerView = this.dividerView;
      ViewBindAdapter.setBackgroundShape(dividerView, dividerView.getResources().getDimension(2131165464), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.dividerView, 2131099751), 0, 0.0f, 0, 0, 0, 0.0f, 0);
      LinearLayout bottomLayout = this.bottomLayout;
      ViewBindAdapter.setBackgroundShape(bottomLayout, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(bottomLayout, 2131099715), 0, 0.0f, ViewDataBinding.getColorFromResource(this.bottomLayout, 2131099737), 0, 0, 0.0f, 0);
    }
    // Runs the included binding's pending updates after this one's, on every pass, whether or not
    // a bit was set here.
    executeBindingsOn(this.inputBottomLayout);
  }

  /**
   * Also true when the included binding has work pending, so a caller waiting on bindings covers
   * both.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (inputBottomLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Replaces all bits with 0x40, which every mask in executeBindings contains. The nested binding
   * is invalidated as well, so the next pass redraws both.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    this.inputBottomLayout.invalidateAll();
    super.requestRebind();
  }

  // Marks the dirty bit of the observed field that changed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int number) {
    // Each case id matches the slot passed to the matching registration call. Property number 0 is
    // the only one that marks a bit; any other number leaves the flags unchanged and returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        ChatInputBottomLayoutBinding localInputBottomLayout = (ChatInputBottomLayoutBinding) object;
        if (number == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      case 1 :
        StateFlow viewModelIsShowLongClickInputVoiceTvObservedFlow = (StateFlow) object;
        if (number == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      case 2 :
        StateFlow viewModelCurrentGptNameObservedFlow = (StateFlow) object;
        if (number == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      case 3 :
        MutableLiveData viewModelInputStateObservedFlow = (MutableLiveData) object;
        if (number == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
          }
        }
        break;
      default:
        break;
    }
    return false;
  }

  /**
   * Passes the owner to the nested binding, so its LiveData observers follow the same lifecycle as
   * this one's.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.inputBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns true for ids 18 and 37, routing 37 to setViewModel, and false for any other id.
   */
  @Override
  public final boolean setVariable(int id, Object variable) {
    if (18 == id) {
      Integer inputMode = (Integer) variable;
      return true;
    }
    if (37 == id) {
      setViewModel((ChatViewModel) variable);
      return true;
    }
    return false;
  }

}
