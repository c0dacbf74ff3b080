/*
 * Connects the chat screen's views to a ChatViewModel through one 64-bit dirty mask guarded by
 * synchronized(this). The constructor casts each slot of a 37-entry view array into the typed
 * fields of FragmentChatBinding, keeps four extra slots as mboundView fields, sets only the
 * initial bit 0x20 and calls o(). setViewModel, also reached through t() with id 25, stores the
 * model and raises 0x10, while m() raises bits 0x1 to 0x8 for the four observed sources. e() takes
 * and clears the mask, then recomputes and writes only the groups whose bits are set, so the bit
 * layout in the trailing flag-mapping comment must match across all four methods.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.chat.ChatViewModel;
import com.selrinor.chatai.ui.chat.view.ChatImageView;
import com.selrinor.chatai.ui.chat.view.ChatLinearLayout;
import com.selrinor.chatai.ui.chat.view.ChatRecyclerView;
import com.selrinor.chatai.voice.RecordButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    /**
     * Each resource-ID key is paired with one slot from 12 to 36 of the array built in the
     * constructor. A new entry needs a free slot below the size 37 and a matching cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297280, 12);
        sViewsWithIds.put(2131296454, 13);
        sViewsWithIds.put(2131297277, 14);
        sViewsWithIds.put(2131296474, 15);
        sViewsWithIds.put(2131296886, 16);
        sViewsWithIds.put(2131296884, 17);
        sViewsWithIds.put(2131296449, 18);
        sViewsWithIds.put(2131296486, 19);
        sViewsWithIds.put(2131296459, 20);
        sViewsWithIds.put(2131297054, 21);
        sViewsWithIds.put(2131296702, 22);
        sViewsWithIds.put(2131296471, 23);
        sViewsWithIds.put(2131296467, 24);
        sViewsWithIds.put(2131297340, 25);
        sViewsWithIds.put(2131297339, 26);
        sViewsWithIds.put(2131297031, 27);
        sViewsWithIds.put(2131296460, 28);
        sViewsWithIds.put(2131296469, 29);
        sViewsWithIds.put(2131296468, 30);
        sViewsWithIds.put(2131297247, 31);
        sViewsWithIds.put(2131296453, 32);
        sViewsWithIds.put(2131296749, 33);
        sViewsWithIds.put(2131297117, 34);
        sViewsWithIds.put(2131297248, 35);
        sViewsWithIds.put(2131296801, 36);
    }
    /**
     * These views have no field in the parent binding. They come from slots 11, 2, 4 and 9, and
     * e() sets their visibility or click handlers.
     */
    public final TextView mboundView11;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView4;
    public final ImageView mboundView9;

    public FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 37 must stay above the highest slot used, which is 36.
        this(root, bindingComponent, ViewDataBinding.l(root, 37, sViewsWithIds));
    }
    private FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type found at that slot. A layout change that puts a
        // different view type in a slot fails here with ClassCastException.
        super(bindingComponent, root
            , (RecordButton) bindings[10]
            , (ImageButton) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (ImageView) bindings[13]
            , (ImageButton) bindings[20]
            , (LinearLayout) bindings[28]
            , (ChatLinearLayout) bindings[0]
            , (ChatImageView) bindings[24]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[6]
            , (ChatRecyclerView) bindings[23]
            , (TextView) bindings[15]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (ImageButton) bindings[19]
            , (ImageView) bindings[3]
            , (TextView) bindings[22]
            , (EditText) bindings[33]
            , (TextView) bindings[36]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[27]
            , (SmartRefreshLayout) bindings[21]
            , (ImageButton) bindings[34]
            , (ImageView) bindings[31]
            , (ImageView) bindings[35]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (RoundedImageView) bindings[26]
            , (RelativeLayout) bindings[25]
            );
        // Tags are cleared on the root layout and on every view that e() writes to. Views that
        // only have an ID slot are left as they are.
        this.chatMicTvBtn.setTag(null);
        this.remainTv.setTag(null);
        this.rootLayout.setTag(null);
        this.chatMicTv.setTag(null);
        this.voiceInputBtn.setTag(null);
        this.inputLayout.setTag(null);
        this.voiceIcon.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.order.setTag(null);
        root.setTag(2131296550, this);
        // Java runs the all-ones field initializer of mDirtyFlags right after super() returns and
        // before this body. This assignment therefore replaces it, leaving only 0x20, the bit that
        // applies the one-time background shapes in e().
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        o();
    }

    /**
     * Returns true while any bit is still set, including bits that m() or setViewModel raised and
     * that e() has not yet consumed.
     */
    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 25 is accepted, and it is routed to setViewModel. Any other id returns
     * false and nothing changes. An object for id 25 that is not a ChatViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet;
        if (25 == variableId) {
            setViewModel((ChatViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is raised, so an e() that reads the mask sees the new
     * model. Every group mask in e() (0x31, 0x32, 0x30, 0x34, 0x38) includes 0x10. A new model
     * therefore recomputes every value and re-registers all four observed sources.
     */
    @Override
    public final void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        d(25);
        o();
    }

    /**
     * localFieldId is the registration slot that e() uses: 0 is the stop-generate flow (bit 0x1),
     * 1 the long-click voice flow (0x2), 2 the use-count text flow (0x4) and 3 the input-state
     * LiveData (0x8). Only fieldId 0 marks the slot dirty, and any other combination returns
     * false. For example, localFieldId 2 with fieldId 0 sets 0x4, and the next e() reruns only the
     * 0x34 group, which updates the text of order.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData viewModelInputState = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                StateFlow viewModelCurrentGptUseCountText = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow viewModelIsShowLongClickInputVoiceTv = (StateFlow) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow viewModelIsShowStopGenerateButton = (StateFlow) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The mask is copied and zeroed in one synchronized block. A change that m() records while
     * this method runs sets a fresh bit for the next pass instead of being wiped. Values are
     * computed first and written to views afterwards, each under the same group mask.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatViewModel viewModel = mViewModel;
        Integer viewModelInputStateGetValue = null;
        Function1<View, Unit> viewModelGetStopGenerateMsgClick = null;
        int stopGenerateVisibility;
        int longClickVoiceTvVisibility;
        Function1<View, Unit> viewModelSwitchInputState;
        String viewModelCurrentGptUseCountTextGetValue;
        int inputStateVisibility;
        int inputStateZeroVisibility;

        // 0x3f covers all six bits. When none is set, the defaults below are assigned, and every
        // write block after this is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0L) {
                    // 0x31 combines the stop-generate source (0x1), a new model (0x10) and the
                    // initial pass (0x20).
                    if((dirtyFlags & 0x31L) != 0L) {
                        StateFlow<Boolean> viewModelIsShowStopGenerateButton;
                        if (viewModel != null) {
                            viewModelIsShowStopGenerateButton = viewModel.isShowStopGenerateButton();
                        } else {
                            viewModelIsShowStopGenerateButton = null;
                        }
                        // Registration slot 0 must match the localFieldId 0 branch of m(), which
                        // raises 0x1.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowStopGenerateButton);
                        // safeUnbox turns a missing flow or a null value into false before it
                        // reaches showOrGone.
                        boolean showStopGenerateButton = ViewDataBinding.safeUnbox(viewModelIsShowStopGenerateButton != null ? viewModelIsShowStopGenerateButton.getValue() : null);
                        if(viewModel != null) {
                                stopGenerateVisibility = viewModel.showOrGone(showStopGenerateButton);
                        } else {
                                // Without a model the visibility falls back to 0, which is
                                // View.VISIBLE on Android.
                                stopGenerateVisibility = 0;
                        }
                    } else {
                        stopGenerateVisibility = 0;
                    }
                    if((dirtyFlags & 0x32L) != 0L) {
                        StateFlow<Boolean> viewModelIsShowLongClickInputVoiceTv;
                        if (viewModel != null) {
                            viewModelIsShowLongClickInputVoiceTv = viewModel.isShowLongClickInputVoiceTv();
                        } else {
                            viewModelIsShowLongClickInputVoiceTv = null;
                        }
                        // Slot 1 pairs with the 0x2 branch of m(). As with the flow above, a null
                        // flow or a null value becomes false.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsShowLongClickInputVoiceTv);
                        boolean showLongClickInputVoiceTv = ViewDataBinding.safeUnbox(viewModelIsShowLongClickInputVoiceTv != null ? viewModelIsShowLongClickInputVoiceTv.getValue() : null);
                        if(viewModel != null) {
                                longClickVoiceTvVisibility = viewModel.showOrInVisible(showLongClickInputVoiceTv);
                        } else {
                                longClickVoiceTvVisibility = 0;
                        }
                    } else {
                        longClickVoiceTvVisibility = 0;
                    }
                    // The click handlers are read without any observer. They are therefore fetched
                    // again only when a model is set or on the initial pass, and they are null
                    // when there is no model.
                    if((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                                viewModelSwitchInputState = viewModel.getSwitchInputState();
                                viewModelGetStopGenerateMsgClick = viewModel.getStopGenerateMsgClick();
                    } else {
                                viewModelSwitchInputState = null;
                                viewModelGetStopGenerateMsgClick = null;
                    }
                    if((dirtyFlags & 0x34L) != 0L) {
                                StateFlow<String> viewModelCurrentGptUseCountText;
                                if (viewModel != null) {
                                    viewModelCurrentGptUseCountText = viewModel.getCurrentGptUseCountText();
                                } else {
                                    viewModelCurrentGptUseCountText = null;
                                }
                                // Slot 2 pairs with the 0x4 branch of m(). A missing flow leaves
                                // the text null, which is passed on to setText unchanged.
                                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentGptUseCountText);
                                if (viewModelCurrentGptUseCountText != null) {
                                    viewModelCurrentGptUseCountTextGetValue = viewModelCurrentGptUseCountText.getValue();
                                } else {
                                    viewModelCurrentGptUseCountTextGetValue = null;
                                }
                    } else {
                                viewModelCurrentGptUseCountTextGetValue = null;
                    }
                    if((dirtyFlags & 0x38L) != 0L) {
                        LiveData viewModelInputState;
                        if (viewModel != null) {
                            viewModelInputState = viewModel.getInputState();
                        } else {
                            viewModelInputState = null;
                        }
                        // Slot 3 is registered as LiveData rather than StateFlow and pairs with
                        // the 0x8 branch of m().
                        updateLiveDataRegistration(3, viewModelInputState);

                        if (viewModelInputState != null) {
                            viewModelInputStateGetValue = (Integer) viewModelInputState.getValue();
                        }

                            // a missing input state counts as 0
                            int viewModelInputStateGetValueInt;
                            if (viewModelInputStateGetValue == null) {
                                viewModelInputStateGetValueInt = 0;
                            } else {
                                viewModelInputStateGetValueInt = viewModelInputStateGetValue;
                            }
                            if(viewModel != null) {
                                // The int overload of setViewVisibility receives the raw state.
                                // For example, a state of 1 passes 1 here.
                                inputStateVisibility = viewModel.setViewVisibility(viewModelInputStateGetValueInt);
                            } else {
                                inputStateVisibility = 0;
                            }
                            // True only for state 0, which includes a missing value. A state of 1
                            // gives false, and null gives true.
                            boolean viewModelInputStateGetValueInt0 = viewModelInputStateGetValueInt == 0;
                            if(viewModel != null) {
                                // The Boolean overload receives the "state is zero" test.
                                // mboundView4 is therefore driven by this result, while the two
                                // views below share the int result.
                                inputStateZeroVisibility = viewModel.setViewVisibility(Boolean.valueOf(viewModelInputStateGetValueInt0));
                            } else {
                                inputStateZeroVisibility = 0;
                            }
                    } else {
                        inputStateZeroVisibility = 0;
                        inputStateVisibility = 0;
                    }
        } else {
            viewModelSwitchInputState = null;
            viewModelCurrentGptUseCountTextGetValue = null;
            stopGenerateVisibility = 0;
            longClickVoiceTvVisibility = 0;
            inputStateZeroVisibility = 0;
            inputStateVisibility = 0;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // chatMicTvBtn and inputLayout always receive the same visibility, taken from the int
            // overload.
            this.chatMicTvBtn.setVisibility(inputStateVisibility);
            this.inputLayout.setVisibility(inputStateVisibility);
            this.mboundView4.setVisibility(inputStateZeroVisibility);
        }
        // Bit 0x20 is set only in the constructor, and setViewModel does not raise it. The shapes
        // are therefore applied once per binding. remainTv and chatMicTv share the same dimension
        // and color resources, while voiceIcon uses different ones.
        if ((dirtyFlags & 0x20L) != 0L) {
            float remainTvCornerRadius = this.remainTv.getResources().getDimension(2131165630);
            ViewBindAdapter.setBackgroundShape(this.remainTv, remainTvCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.g(2131099727, this.remainTv), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            float chatMicTvCornerRadius = this.chatMicTv.getResources().getDimension(2131165630);
            ViewBindAdapter.setBackgroundShape(this.chatMicTv, chatMicTvCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.g(2131099727, this.chatMicTv), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            float voiceIconCornerRadius = this.voiceIcon.getResources().getDimension(2131165357);
            ViewBindAdapter.setBackgroundShape(this.voiceIcon, voiceIconCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.g(2131099714, this.voiceIcon), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // voiceInputBtn and mboundView9 share the switch-input handler. With no model, both
            // receive null.
            ViewBindAdapter.clickWithTrigger(this.voiceInputBtn, viewModelSwitchInputState);
            ViewBindAdapter.clickWithTrigger(this.mboundView2, viewModelGetStopGenerateMsgClick);
            ViewBindAdapter.clickWithTrigger(this.mboundView9, viewModelSwitchInputState);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Uses the showOrInVisible result from the 0x32 group.
            this.mboundView11.setVisibility(longClickVoiceTvVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // mboundView2 also carries the stop-generate click handler set in the 0x30 block
            // above.
            this.mboundView2.setVisibility(stopGenerateVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // order shows the use-count text, which is null when there is no model or no flow.
            TextViewBindingAdapter.setText(this.order, viewModelCurrentGptUseCountTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowStopGenerateButton
        flag 1 (0x2L): viewModel.isShowLongClickInputVoiceTv
        flag 2 (0x4L): viewModel.currentGptUseCountText
        flag 3 (0x8L): viewModel.inputState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
