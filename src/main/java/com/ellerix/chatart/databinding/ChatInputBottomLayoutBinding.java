/*
 * Abstract data binding for a chat input area that holds twenty view references, including three
 * nested bindings for the file, link and picture sections. It also holds three bound values: a
 * ChatViewModel, an input mode and a maximum line count. The constructor asks ViewDataBinding for
 * four observable field slots and stores each view argument, renaming attachTitleView to albumTv.
 * Each value has an abstract setter for the concrete subclass and a getter that returns its public
 * field directly.
 */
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

public abstract class ChatInputBottomLayoutBinding extends ViewDataBinding {
    public final LinearLayout attachLayout;
    public final TextView albumTv;
    public final LinearLayout bottomLayout;
    public final TextView cancelView;
    public final TextView countView;
    public final TextView emptyView;
    public final ChatFileLayoutBinding fileLayoutBinding;
    public final ImageView leftIcon;
    public final LinearLayout linkLayout;
    public final FragmentChatLinkViewBinding linkLayoutBinding;
    public final EditText inputEditText;
    public final TextView hintView;
    public final TextView modeView;
    public final RecyclerView messageList;
    public final LinearLayout pictureLayout;
    public final ChatPictureLayoutBinding pictureLayoutBinding;
    public final ImageView rightIcon;
    public final TextView sendView;
    public final LinearLayout toolLayout;
    public final TextView tipView;
    /**
     * Null until a setViewModel implementation stores a value; getViewModel returns whatever is
     * held here.
     */
    public ChatViewModel mViewModel;
    /**
     * Stays 0 until a setInputMode implementation writes it.
     */
    public int mInputMode;
    public int mMaxLines;

    public ChatInputBottomLayoutBinding(DataBindingComponent bindingComponent, View root, TextView attachTitleView, LinearLayout attachLayout, TextView sendView, TextView cancelView, TextView hintView, ChatFileLayoutBinding fileLayoutBinding, LinearLayout pictureLayout, FragmentChatLinkViewBinding linkLayoutBinding, ChatPictureLayoutBinding pictureLayoutBinding, LinearLayout linkLayout, TextView countView, TextView tipView, TextView modeView, EditText inputEditText, LinearLayout toolLayout, RecyclerView messageList, TextView emptyView, LinearLayout bottomLayout, ImageView leftIcon, ImageView rightIcon) {
        // Reserves four observable local field slots in ViewDataBinding; which objects occupy them
        // is decided by the concrete class.
        super(bindingComponent, root, 4);
        this.albumTv = attachTitleView;
        this.attachLayout = attachLayout;
        this.sendView = sendView;
        this.cancelView = cancelView;
        this.hintView = hintView;
        // fileLayoutBinding, linkLayoutBinding and pictureLayoutBinding are nested bindings, not
        // views, so the views of those sections are reached through them.
        this.fileLayoutBinding = fileLayoutBinding;
        this.pictureLayout = pictureLayout;
        this.linkLayoutBinding = linkLayoutBinding;
        this.pictureLayoutBinding = pictureLayoutBinding;
        this.linkLayout = linkLayout;
        this.countView = countView;
        this.tipView = tipView;
        this.modeView = modeView;
        this.inputEditText = inputEditText;
        this.toolLayout = toolLayout;
        this.messageList = messageList;
        this.emptyView = emptyView;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Subclasses must implement the setter; getViewModel only reads mViewModel, so it reflects
     * whatever the implementation writes there.
     */
    public abstract void setViewModel(ChatViewModel ViewModel);

    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInputMode(int InputMode);

    public int getInputMode() {
        return mInputMode;
    }

    /**
     * Same pattern as the other two values: the abstract setter decides how the int is stored and
     * applied, and getMaxLines just returns mMaxLines.
     */
    public abstract void setMaxLines(int maxLines);

    public int getMaxLines() {
        return mMaxLines;
    }
}
