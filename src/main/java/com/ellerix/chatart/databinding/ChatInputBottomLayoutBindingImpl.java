/*
 * Binds the chat input bar. The constructor resolves 22 view slots from the inflated tree,
 * including three child bindings for the link, picture and file panels. The three setters each
 * store a value, set a dirty bit and request a rebind, and LiveData or child changes set further
 * bits through onFieldChange. executeBindings takes and clears the bits, redraws only the
 * backgrounds and visibility whose bits are set, then runs the children. The constructor's call to
 * invalidateAll forces the full first pass.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ChatInputBottomLayoutBindingImpl extends ChatInputBottomLayoutBinding {

    /**
     * Include table for mapBindings: the link child sits at slot 6 inside slot 0, and the picture
     * and file children sit at slots 7 and 8 inside slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slots 9 to 21. Slots 0 to 8 are filled from the include table and tagged
     * views instead.
     */
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        String[] linkLayouts = {"fragment_chat_link_view"};
        includedLayouts.setIncludes(0, linkLayouts, new int[]{6}, new int[]{2131558587});
        String[] toolLayouts = {"chat_picture_layout", "chat_file_layout"};
        int[] toolIndexes = {7, 8};
        int[] toolLayoutIds = {2131558488, 2131558484};
        includedLayouts.setIncludes(4, toolLayouts, toolIndexes, toolLayoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(2131363016, 9);
        viewIds.put(2131362907, 10);
        viewIds.put(2131362045, 11);
        viewIds.put(2131362067, 12);
        viewIds.put(2131362036, 13);
        viewIds.put(2131363209, 14);
        viewIds.put(2131362552, 15);
        viewIds.put(2131363046, 16);
        viewIds.put(2131361984, 17);
        viewIds.put(2131362012, 18);
        viewIds.put(2131361906, 19);
        viewIds.put(2131363002, 20);
        viewIds.put(2131362406, 21);
    }

    public final LinearLayout bottomLayout2;
    /**
     * Pending-work bits: 1 file child, 2 link child, 4 picture child, 8 input-state LiveData, 16
     * input mode, 32 view model, 64 max lines, 128 full invalidation. Read and written only under
     * this object's lock.
     */
    public long dirtyFlags;

    public ChatInputBottomLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22,
                includedLayouts, viewIds));
    }

    private ChatInputBottomLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. If a layout change moves a slot,
        // the index here must move with it, or the cast fails at inflation.
        super(dataBindingComponent, view, (TextView) bindings[19], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[13], (ChatFileLayoutBinding) bindings[8], (LinearLayout) bindings[11], (FragmentChatLinkViewBinding) bindings[6], (ChatPictureLayoutBinding) bindings[7], (LinearLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[21], (EditText) bindings[15], (LinearLayout) bindings[0], (RecyclerView) bindings[10], (TextView) bindings[20], (LinearLayout) bindings[9], (ImageView) bindings[16], (ImageView) bindings[14]);
        // All bits are set here, but invalidateAll below replaces them with 128 before any rebind
        // runs.
        this.dirtyFlags = -1;
        cancelView.setTag(null);
        // Registers each included binding as a child of this one, so its rebind requests go
        // through this parent.
        ViewDataBinding fileBinding = this.fileLayoutBinding;
        if (fileBinding != null) {
            setContainedBinding(fileBinding);
        }
        ViewDataBinding linkBinding = this.linkLayoutBinding;
        if (linkBinding != null) {
            setContainedBinding(linkBinding);
        }
        ViewDataBinding pictureBinding = this.pictureLayoutBinding;
        if (pictureBinding != null) {
            setContainedBinding(pictureBinding);
        }
        countView.setTag(null);
        tipView.setTag(null);
        toolLayout.setTag(null);
        // Kept as a field because executeBindings toggles its visibility; the view in slot 4 only
        // needs its tag cleared.
        this.bottomLayout2 = (LinearLayout) bindings[1];
        this.bottomLayout2.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setInputMode(int inputMode) {
        this.mInputMode = inputMode;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 64;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and resetting the bits under the lock means a bit set by a setter during this
        // pass survives for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int inputMode = this.mInputMode;
        ChatViewModel viewModel = this.mViewModel;
        int maxLines = this.mMaxLines;
        // tip background depends on inputMode and maxLines; bottom visibility on the view model's input state
        long tipFlags = flags & 208;
        long inputStateFlags = 168 & flags;
        int bottomVisibility = 0;
        if (inputStateFlags != 0) {
            LiveData<Integer> inputState = viewModel != null ? viewModel.getInputState() : null;
            // Registering at local slot 3 makes a later value change call onFieldChange with id 3
            // and set bit 8. Passing null drops any earlier observer.
            updateLiveDataRegistration(3, inputState);
            // Unboxing turns a missing LiveData or a null value into 0, so either case compares
            // equal to 0 and gives true.
            boolean isIdle = ViewDataBinding.safeUnbox(inputState != null ? inputState.getValue() : null) == 0;
            // With no view model the visibility stays 0, which is View.VISIBLE, so the bar shows.
            if (viewModel != null) {
                bottomVisibility = viewModel.setViewVisibility(Boolean.valueOf(isIdle));
            }
        }
        // Only invalidateAll sets bit 128, so the cancel and count backgrounds, which depend on no
        // variable, are drawn once per full invalidation.
        if ((flags & 128) != 0) {
            ViewBindAdapter.setBackgroundShape(this.cancelView, this.cancelView.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.cancelView, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(this.countView, this.countView.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.countView, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
        if (tipFlags != 0) {
            // inputMode and maxLines are passed into two of the adapter's shape arguments.
            ViewBindAdapter.setBackgroundShape(this.tipView, this.tipView.getResources().getDimension(2131165650), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, inputMode, maxLines, this.tipView.getResources().getDimension(2131165349), 0, 0, 0, 0.0f, 0);
        }
        if (inputStateFlags != 0) {
            this.bottomLayout2.setVisibility(bottomVisibility);
        }
        // Each child's pending bindings run in this same pass, whether or not this binding had any
        // bits set.
        executeBindingsOn(this.linkLayoutBinding);
        executeBindingsOn(this.pictureLayoutBinding);
        executeBindingsOn(this.fileLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.linkLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pictureLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return this.fileLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than adding it to the bits. 128 falls in both masks of
            // executeBindings, and each child is invalidated before the single rebind request.
            this.dirtyFlags = 128;
        }
        this.linkLayoutBinding.invalidateAll();
        this.pictureLayoutBinding.invalidateAll();
        this.fileLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        MutableLiveData mutableLiveData = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags = this.dirtyFlags | 8;
                            }
                            return true;
                        }
                    }
                } else {
                    ChatPictureLayoutBinding chatPictureLayoutBinding = (ChatPictureLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 4;
                        }
                        return true;
                    }
                }
            } else {
                FragmentChatLinkViewBinding fragmentChatLinkViewBinding = (FragmentChatLinkViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 2;
                    }
                    return true;
                }
            }
        } else {
            ChatFileLayoutBinding chatFileLayoutBinding = (ChatFileLayoutBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.linkLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.pictureLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.fileLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (38 == variableId) {
            setInputMode((Integer) variable);
            return true;
        } else if (37 == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        } else if (39 != variableId) {
            return false;
        } else {
            setMaxLines((Integer) variable);
            return true;
        }
    }
}
