/*
 * Abstract binding base for the left-side chat message row: it keeps the row's child views and a
 * nested vip-card binding as public final fields, together with the ChatRecord that drives them. A
 * subclass receives every view through the constructor, stores the record in mChatRecord when
 * setChatRecord is called, and reads it back during binding. getChatRecord returns the stored
 * value as it is, which is null until a record has been set.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.ChatRecord;

import smb.z.share.LinearLayoutShape;

public abstract class ItemChatLeftLayoutBinding extends ViewDataBinding {
        public final TextView titleText;
        public final ImageView avatarImage;
        public final TextView nameText;
        public final TextView subtitleText;
        public final TextView infoText;
        public final LinearLayoutShape shapeLayout;
        public final TextView labelText;
        public final ImageView iconImageOne;
        public final ImageView iconImageTwo;
        public final TextView captionText;
        public final ImageView imageThree;
        public final ImageView imageFour;
        public final ImageView imageFive;
        public final ImageView imageSix;
        public final View dividerView;
        public final LinearLayout containerLayout;
        public final RecyclerView recyclerOne;
        public final LinearLayoutShape shapeLayoutTwo;
        public final TextView footerText;
        public final ImageView footerImageOne;
        public final ImageView footerImageTwo;
        public final LinearLayout optionsLayout;
        public final RecyclerView recyclerTwo;
        public final LinearLayout headerLayout;
        public final LinearLayout bodyLayout;
        public final TextView bodyText;
        public final TextView failedText;
        public final LinearLayout contentLayout;
        public final LinearLayout innerLayout;
        public final TextView contentText;
        public final LinearLayout selectionLayout;
        public final TextView selectionText;
        public final TextView hintText;
        public final LinearLayout rootLayout;
        public final LinearLayout mainLayout;
        public final ImageView statusImage;
        public final TextView errorText;
        public final ImageView actionImage;
        public final LinearLayout listLayout;
        public final RecyclerView listRecycler;
        public final View bottomView;
        /**
         * A ViewBinding rather than a data binding, so it takes no part in dirty-flag rebinding;
         * the subclass passes null here when its view is absent, so callers must null-check it.
         */
        public final ItemChatLeftLayoutVipCardBinding vipCard;
        public final ImageView cornerImage;
        /**
         * Public and not final because setChatRecord writes it and executeBindings reads it on
         * each pass; assigning it directly sets no dirty bit, so no rebind is scheduled and the
         * views keep their old values.
         */
        public ChatRecord mChatRecord;

            /**
             * Arguments must arrive in exactly this order: the subclass casts each slot of its
             * bindings array to the matching parameter type, so swapping two parameters of the
             * same type would wire the wrong view into a field without any error.
             */
            public ItemChatLeftLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleText, ImageView avatarImage, TextView nameText, TextView subtitleText, TextView infoText, LinearLayoutShape shapeLayout, TextView labelText, ImageView iconImageOne, ImageView iconImageTwo, TextView captionText, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, View dividerView, LinearLayout containerLayout, RecyclerView recyclerOne, LinearLayoutShape shapeLayoutTwo, TextView footerText, ImageView footerImageOne, ImageView footerImageTwo, LinearLayout optionsLayout, RecyclerView recyclerTwo, LinearLayout headerLayout, LinearLayout bodyLayout, TextView bodyText,
 TextView failedText, LinearLayout contentLayout, LinearLayout innerLayout, TextView contentText, LinearLayout selectionLayout, TextView selectionText, TextView hintText, LinearLayout rootLayout,
 LinearLayout mainLayout, ImageView statusImage, TextView errorText, ImageView actionImage, LinearLayout listLayout, RecyclerView listRecycler, View bottomView, ItemChatLeftLayoutVipCardBinding vipCard,
 ImageView cornerImage) {
        // Zero observed local fields are registered, so changes made inside the record after it is
        // set are not picked up on their own; setting the record again triggers the rebind.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.shapeLayout = shapeLayout;
        this.labelText = labelText;
        this.iconImageOne = iconImageOne;
        this.iconImageTwo = iconImageTwo;
        this.captionText = captionText;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.recyclerOne = recyclerOne;
        this.shapeLayoutTwo = shapeLayoutTwo;
        this.footerText = footerText;
        this.footerImageOne = footerImageOne;
        this.footerImageTwo = footerImageTwo;
        this.optionsLayout = optionsLayout;
        this.recyclerTwo = recyclerTwo;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.failedText = failedText;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.contentText = contentText;
        this.selectionLayout = selectionLayout;
        this.selectionText = selectionText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.statusImage = statusImage;
        this.errorText = errorText;
        this.actionImage = actionImage;
        this.listLayout = listLayout;
        this.listRecycler = listRecycler;
        this.bottomView = bottomView;
        this.vipCard = vipCard;
        this.cornerImage = cornerImage;
    }

    /**
     * The implementation stores the record, marks it dirty and requests a rebind; null is accepted
     * and binds the default state values of 0 with no time text.
     */
    public abstract void setChatRecord(ChatRecord chatRecord);

    /**
     * Returns whatever setChatRecord last stored, or null before the first call.
     */
    public ChatRecord getChatRecord() {
        return mChatRecord;
    }
}
