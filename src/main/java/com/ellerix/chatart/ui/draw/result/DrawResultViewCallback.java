/*
 * One Function1 class routes scroll and click events to six static DrawResultActivity handlers.
 * The action code fixed at construction picks the handler. The held activity is passed first, so
 * each handler acts on that instance and returns its result to the caller.
 */
package com.ellerix.chatart.ui.draw.result;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

public final class DrawResultViewCallback implements Function1 {
    public final int action;

    public final DrawResultActivity activity;

    public DrawResultViewCallback(DrawResultActivity drawResultActivity, int i) {
        this.action = i;
        this.activity = drawResultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 to 4 each map to one handler, and any other code, including negatives, goes to
        // the download handler. The argument is cast to the type that handler expects, so pairing
        // a code with the wrong event type throws ClassCastException.
        switch (this.action) {
            case 0:
                // Unboxes the Float scroll value; a null argument would throw NullPointerException
                // at this cast.
                float value = ((Float) obj).floatValue();
                return DrawResultActivity.onBannerScroll(this.activity, value);
            case 1:
                return DrawResultActivity.onEditClick(this.activity, (ImageView) obj);
            case 2:
                return DrawResultActivity.onVipSkuCardClick(this.activity, (TextView) obj);
            case 3:
                return DrawResultActivity.onTryAgainClick(this.activity, (MaterialButton) obj);
            case 4:
                return DrawResultActivity.onShareClick(this.activity, (ImageView) obj);
            default:
                return DrawResultActivity.onDownloadToAlbumClick(this.activity, (ImageView) obj);
        }
    }
}
