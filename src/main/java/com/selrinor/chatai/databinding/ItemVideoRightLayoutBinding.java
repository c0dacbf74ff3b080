/*
 * Abstract binding for a video chat item with an icon, a name, a rounded cover image, a play icon,
 * a layout, a seek bar and a duration text. It also declares the chat record field that the
 * abstract setChatRecord is declared to set. The constructor only stores the view references, and
 * the record field has no initializer, so it is null until assigned.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ChatRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoRightLayoutBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final TextView durationView;
    public final ImageView iconView;
    public final LinearLayout layout;
    public final TextView nameView;
    public final ImageView playIcon;
    public final SeekBar progressBar;
    public ChatRecord mChatRecord;

    public ItemVideoRightLayoutBinding(Object _bindingComponent, View _root, ImageView iconView, TextView nameView, RoundedImageView coverImage, ImageView playIcon, LinearLayout layout, SeekBar progressBar, TextView durationView) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.nameView = nameView;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.layout = layout;
        this.progressBar = progressBar;
        this.durationView = durationView;
    }

    public abstract void setChatRecord(ChatRecord chatRecord);
}
