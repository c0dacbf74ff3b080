/*
 * Abstract binding base for a row that shows a ChatRecord. It holds the record variable and the
 * row's sixteen views as final public fields. The constructor stores each view in the field of the
 * same name after handing root, 0 and the component to ViewDataBinding. Subclasses apply a record
 * through setChatRecord.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ChatRecord;

import smb.z.share.LinearLayoutShape;

public abstract class ItemChatLeftLayoutBinding extends ViewDataBinding {
    public ChatRecord mChatRecord;
    public final TextView timeText;
    public final ImageView avatarImage;
    public final TextView nicknameText;
    public final TextView contentText;
    /**
     * bubbleLayout is typed as LinearLayoutShape rather than as a platform layout class.
     */
    public final LinearLayoutShape bubbleLayout;
    public final TextView vipText;
    public final ImageView vipBadge;
    public final TextView labelText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final TextView actionText;
    public final ImageView actionIcon;
    public final ImageView statusIcon;
    public ItemChatLeftLayoutBinding(Object _bindingComponent, View _root,
            TextView timeText,
            ImageView avatarImage,
            TextView nicknameText,
            TextView contentText,
            LinearLayoutShape bubbleLayout,
            TextView vipText,
            ImageView vipBadge,
            TextView labelText,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            TextView footerText,
            ImageView footerIcon,
            TextView actionText,
            ImageView actionIcon,
            ImageView statusIcon) {
        // The views are assigned only after the super call, so the base constructor runs before
        // any field here is set.
        super(_root, 0, _bindingComponent);
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
        this.bubbleLayout = bubbleLayout;
        this.vipText = vipText;
        this.vipBadge = vipBadge;
        this.labelText = labelText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.statusIcon = statusIcon;
    }
    /**
     * This method is abstract, so each concrete binding decides how a record reaches these sixteen
     * views.
     */
    public abstract void setChatRecord(ChatRecord ChatRecord);
}
