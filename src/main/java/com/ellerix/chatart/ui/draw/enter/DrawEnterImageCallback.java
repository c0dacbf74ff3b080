/*
 * Binds a DrawEnterFragment into a Kotlin one-argument function for view callbacks: variant 0
 * hands an ImageView to DrawEnterFragment.handleImageView, and any other variant hands a
 * LinearLayoutShape to handleLayoutShape.
 */
package com.ellerix.chatart.ui.draw.enter;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import smb.z.share.LinearLayoutShape;

public final class DrawEnterImageCallback implements Function1 {
    public final DrawEnterFragment fragment;
    public final int variant;

    public DrawEnterImageCallback(DrawEnterFragment drawEnterFragment, int variant) {
        this.variant = variant;
        this.fragment = drawEnterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast inside each branch, so it must match the view type for the variant.
        switch (this.variant) {
            case 0:
                return DrawEnterFragment.handleImageView(this.fragment, (ImageView) obj);
            default:
                return DrawEnterFragment.handleLayoutShape(this.fragment, (LinearLayoutShape) obj);
        }
    }
}
