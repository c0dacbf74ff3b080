/*
 * Wraps a no-argument callback for DrawFragment; invoke switches on kind to dismiss the ratio
 * picker or build one of several adapters, returning the handler's result.
 */
package com.ellerix.chatart.ui.draw;

import kotlin.jvm.functions.Function0;

public final class DrawFragmentInvoker0 implements Function0 {
    public final DrawFragment fragment;
    public final int kind;

    public DrawFragmentInvoker0(DrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0:
                return DrawFragment.onRatioDismiss(fragment);
            case 1:
                return DrawFragment.createDetailAdapter(fragment);
            case 2:
                return DrawFragment.createModelAdapter(fragment);
            case 3:
                return DrawFragment.createStyleAdapter(fragment);
            case 4:
                return DrawFragment.createPictureSizeAdapter(fragment);
            case 5:
                return DrawFragment.createPictureSheetAdapter(fragment);
            // Kinds 0 to 5 are matched explicitly; any other kind, including 6 or a negative
            // value, builds the key-detail adapter.
            default:
                return DrawFragment.createKeyDetailAdapter(fragment);
        }
    }
}
