/*
 * Abstract binding that exposes the chat search dialog's close, back and search images, a loading
 * bar and a WebView as final fields. It declares no variables, and the super call passes 0, in
 * line with the subclass's m, which handles no field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChatSearchBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final ImageView backImage;
    public final ProgressBar loadingBar;
    public final ImageView searchImage;
    public final WebView webView;

    /**
     * The subclass passes array slots in this parameter order.
     */
    public DialogChatSearchBinding(Object bindingComponent, View root, ImageView closeImage, ImageView backImage,
            ProgressBar loadingBar, ImageView searchImage, WebView webView) {
        super(root, 0, bindingComponent);
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.loadingBar = loadingBar;
        this.searchImage = searchImage;
        this.webView = webView;
    }
}
