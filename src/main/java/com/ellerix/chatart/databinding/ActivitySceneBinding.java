/*
 * Holds the scene screen's background image, container and bottom panel for direct access.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivitySceneBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView backgroundImage;

    public final android.widget.RelativeLayout sceneContainer;

    public final android.widget.LinearLayout bottomPanel;

    /**
     * Takes the root first and the binding component last. 0 means no observed fields, and each
     * argument is stored under the field of the same name.
     */
    public ActivitySceneBinding(View _root, android.widget.ImageView backgroundImage, android.widget.LinearLayout bottomPanel, android.widget.RelativeLayout sceneContainer, DataBindingComponent bindingComponent) {
        super(bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.sceneContainer = sceneContainer;
        this.bottomPanel = bottomPanel;
    }
}
