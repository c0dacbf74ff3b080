/*
 * Declares the binding for a video item layout: seven view references fixed at construction, plus
 * a ChatRecord variable whose setter the subclass supplies; getChatRecord returns the last stored
 * record.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.ChatRecord;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoRightLayoutBinding extends ViewDataBinding {
    public final ImageView coverIv;
    public final TextView durationView;
    public final RoundedImageView thumbIv;
    public final ImageView playIconView;
    public final LinearLayout bottomLayout;
    public final SeekBar progressSeekBar;
    public final TextView videoDurationTv;
    /**
     * Null until a record is stored.
     */
    public ChatRecord mChatRecord;

    /**
     * Some parameters are stored under other names: descriptionTv becomes durationView,
     * coverPlayIv becomes playIconView and playProgressSeekBar becomes progressSeekBar.
     */
    public ItemVideoRightLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView coverIv
        , TextView descriptionTv
        , RoundedImageView thumbIv
        , ImageView coverPlayIv
        , LinearLayout bottomLayout
        , SeekBar playProgressSeekBar
        , TextView videoDurationTv
    ) {
        super(_bindingComponent, _root, 0);
        this.coverIv = coverIv;
        this.durationView = descriptionTv;
        this.thumbIv = thumbIv;
        this.playIconView = coverPlayIv;
        this.bottomLayout = bottomLayout;
        this.progressSeekBar = playProgressSeekBar;
        this.videoDurationTv = videoDurationTv;
    }
    public abstract void setChatRecord(ChatRecord chatRecord);

    public ChatRecord getChatRecord() {
        return mChatRecord;
    }
}
