/*
 * Holds the four views of the load-more list item (root ConstraintLayout, icon, text and arrow) as
 * public fields. The subclass casts them from its view array and passes them in this order.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class FragmentChatItemLoadMoreBinding extends ViewDataBinding {

    public final ConstraintLayout loadMoreRoot;
    public final ImageView loadMoreIcon;
    public final TextView loadMoreText;
    public final ImageView loadingArrow;

    public FragmentChatItemLoadMoreBinding(Object bindingComponent, View root
        , ConstraintLayout loadMoreRoot
        , ImageView loadMoreIcon
        , TextView loadMoreText
        , ImageView loadingArrow
        ) {
        super(root, 0, bindingComponent);
        this.loadMoreRoot = loadMoreRoot;
        this.loadMoreIcon = loadMoreIcon;
        this.loadMoreText = loadMoreText;
        this.loadingArrow = loadingArrow;
    }

}
