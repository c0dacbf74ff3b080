/*
 * Base binding for a right-side chat item. It exposes an icon, a rounded avatar and the bubble
 * layout, plus the mChatRecord field that the implementation reads in e(). setChatRecord is
 * abstract so the subclass can flag the change for rebinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ChatRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatRightLayoutBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RoundedImageView avatarView;
    public final LinearLayout bubbleLayout;
    public ChatRecord mChatRecord;

    public ItemChatRightLayoutBinding(Object _bindingComponent, View _root, ImageView iconView,
        RoundedImageView avatarView, LinearLayout bubbleLayout) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.bubbleLayout = bubbleLayout;
    }

    public abstract void setChatRecord(ChatRecord chatRecord);
}
