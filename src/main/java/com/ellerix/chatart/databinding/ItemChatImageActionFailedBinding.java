/*
 * Abstract binding base for a failed image-action chat item that keeps four views as public final
 * fields for callers to reach directly. Passing 0 as the observed local field count means no field
 * listeners are set up.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatImageActionFailedBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final TextView messageText;
        public final FrameLayout imageFrameLayout;
        public final TextView retryButtonTv;
            /**
             * The frameLayout and retryText parameters are stored as imageFrameLayout and
             * retryButtonTv, so callers must use the field names rather than the parameter names.
             */
            public ItemChatImageActionFailedBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView imageView, TextView messageText,
 FrameLayout frameLayout, TextView retryText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.messageText = messageText;
        this.imageFrameLayout = frameLayout;
        this.retryButtonTv = retryText;
    }
}
