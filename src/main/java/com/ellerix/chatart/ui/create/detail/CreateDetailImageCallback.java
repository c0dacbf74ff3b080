/*
 * Turns an ImageView click into a call on the activity. It holds both the view model and the
 * activity so the handler can reach each, and the kind set at construction picks the handler,
 * whose result is returned.
 */
package com.ellerix.chatart.ui.create.detail;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class CreateDetailImageCallback implements Function1 {
    public final int kind;
    public final CreateDetailViewModel viewModel;
    public final CreateDetailActivity activity;

    public CreateDetailImageCallback(CreateDetailViewModel viewModel, CreateDetailActivity activity, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to onImageClick; any other kind goes to onAlternateImageClick.
        switch (kind) {
            case 0:
                ImageView imageView = (ImageView) obj;
                Object obj2 = CreateDetailActivity.onImageClick(viewModel, activity, imageView);
                return obj2;
            default:
                ImageView imageView2 = (ImageView) obj;
                Object obj3 = CreateDetailActivity.onAlternateImageClick(viewModel, activity, imageView2);
                return obj3;
        }
    }
}
