/*
 * Holds typed references to a search dialog's close, search and clear icons, its progress bar and
 * a WebView for results, so callers reach these views without looking them up. Subclasses supply
 * the views, and the constructor only stores them in final fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatSearchBinding extends ViewDataBinding {

    public DialogChatSearchBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView searchCloseIcon, ImageView searchIcon, ProgressBar searchProgress
            , ImageView searchClearIcon, WebView searchResultsWeb) {
        // The zero tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.searchCloseIcon = searchCloseIcon;
        this.searchIcon = searchIcon;
        this.searchProgress = searchProgress;
        this.searchClearIcon = searchClearIcon;
        this.webView = searchResultsWeb;
    }

    public final ImageView searchCloseIcon;

    public final ImageView searchIcon;

    public final ProgressBar searchProgress;

    public final ImageView searchClearIcon;

    public final WebView webView;
}
