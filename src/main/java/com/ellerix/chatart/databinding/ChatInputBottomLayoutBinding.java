package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.chat.ChatViewModel;

/**
 * Chat input bar binding. It includes nested file, link and picture bindings, and exposes three
 * settable values that subclasses must implement.
 */
public abstract class ChatInputBottomLayoutBinding extends ViewDataBinding {
    public final LinearLayout promptLayout;
    public final TextView albumTv;
    public final LinearLayout bottomLayout;
    public final TextView cancelView;
    public final TextView countView;
    public final TextView emptyView;
    public final ChatFileLayoutBinding fileLayoutBinding;
    public final ImageView sendIb;
    public final LinearLayout linkLayout;
    public final FragmentChatLinkViewBinding linkLayoutBinding;
    public final EditText inputEdit;
    public final TextView hintView;
    public final TextView fileIv;
    public final RecyclerView messageList;
    public final LinearLayout pictureLayout;
    public final ChatPictureLayoutBinding chatPictureLayout;
    public final ImageView takePictureIv;
    public final TextView cameraTv;
    public final LinearLayout toolLayout;
    public final TextView chatWebTv;
    public ChatViewModel mViewModel;
    public int mInputMode;
    public int mMaxLines;

    /**
     * Parameter order differs from field order. Implementations must keep this order or the view
     * fields will be swapped.
     */
    public ChatInputBottomLayoutBinding(DataBindingComponent bindingComponent, View root, TextView attachTitleView, LinearLayout attachLayout, TextView sendView, TextView cancelView, TextView hintView, ChatFileLayoutBinding fileLayoutBinding, LinearLayout pictureLayout, FragmentChatLinkViewBinding linkLayoutBinding, ChatPictureLayoutBinding pictureLayoutBinding, LinearLayout linkLayout, TextView countView, TextView tipView, TextView modeView, EditText inputEditText, LinearLayout toolLayout, RecyclerView messageList, TextView emptyView, LinearLayout bottomLayout, ImageView leftIcon, ImageView rightIcon) {
        // Reserves 4 local fields for observation, unlike the zero-field bindings here. Subclasses
        // must handle field ids 0 to 3 in their change callback.
        super(bindingComponent, root, 4);
        this.albumTv = attachTitleView;
        this.promptLayout = attachLayout;
        this.cameraTv = sendView;
        this.cancelView = cancelView;
        this.hintView = hintView;
        this.fileLayoutBinding = fileLayoutBinding;
        this.pictureLayout = pictureLayout;
        this.linkLayoutBinding = linkLayoutBinding;
        this.chatPictureLayout = pictureLayoutBinding;
        this.linkLayout = linkLayout;
        this.countView = countView;
        this.chatWebTv = tipView;
        this.fileIv = modeView;
        this.inputEdit = inputEditText;
        this.toolLayout = toolLayout;
        this.messageList = messageList;
        this.emptyView = emptyView;
        this.bottomLayout = bottomLayout;
        this.sendIb = leftIcon;
        this.takePictureIv = rightIcon;
    }

    /**
     * These setters are abstract. Storing the value into mViewModel, mInputMode or mMaxLines and
     * triggering a rebind is up to the implementation.
     */
    public abstract void setViewModel(ChatViewModel ViewModel);

    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInputMode(int InputMode);

    public int getInputMode() {
        return mInputMode;
    }

    public abstract void setMaxLines(int maxLines);

    public int getMaxLines() {
        return mMaxLines;
    }
}
