/*
 * Base binding for a saved-chat item. It holds twelve views supplied by its subclass, including an
 * expandable text view, a seek bar and a rounded cover image, plus the mCollect field that the
 * implementation reads. setCollect is abstract so the subclass can mark the change and trigger a
 * rebind. The constructor only stores the views; it binds no values itself.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.ChatCollect;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCollectChatLayoutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView avatarView;
    public final ImageView actionView;
    public final RoundedImageView coverView;
    public final ImageView playView;
    public final LinearLayout bottomLayout;
    public final TextView durationView;
    public final SeekBar progressBar;
    public final LinearLayout expandLayout;
    public final ExpandableTextView contentView;
    public final ImageView arrowView;
    public final TextView dateView;
    /**
     * Holds the ChatCollect read by e(). Set it through setCollect rather than directly, because a
     * direct write sets no dirty flag.
     */
    public ChatCollect mCollect;

    public ItemCollectChatLayoutBinding(Object _bindingComponent, View _root,
        TextView titleView, ImageView avatarView, ImageView actionView,
        RoundedImageView coverView, ImageView playView, LinearLayout bottomLayout,
        TextView durationView, SeekBar progressBar, LinearLayout expandLayout,
        ExpandableTextView contentView, ImageView arrowView, TextView dateView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.actionView = actionView;
        this.coverView = coverView;
        this.playView = playView;
        this.bottomLayout = bottomLayout;
        this.durationView = durationView;
        this.progressBar = progressBar;
        this.expandLayout = expandLayout;
        this.contentView = contentView;
        this.arrowView = arrowView;
        this.dateView = dateView;
    }

    public abstract void setCollect(ChatCollect collect);
}
