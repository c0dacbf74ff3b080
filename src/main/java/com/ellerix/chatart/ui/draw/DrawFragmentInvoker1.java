/*
 * Routes one-argument callbacks to DrawFragment's static handlers, with the kind fixed at
 * construction picking the handler and the argument cast to the type that handler takes. Most
 * kinds receive the clicked view (ImageView, TextView, LinearLayout or LinearLayoutShape), while
 * others receive an Integer, a List or a UiState.
 */
package com.ellerix.chatart.ui.draw;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import smb.z.share.LinearLayoutShape;

public final class DrawFragmentInvoker1 implements Function1 {
    public final DrawFragment fragment;
    public final int kind;

    public DrawFragmentInvoker1(DrawFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The cast runs before the handler does, so a kind paired with an argument of another type
     * throws ClassCastException; for example, kind 3 given a TextView fails at the Integer cast.
     */
    @Override public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return DrawFragment.onClearClick(fragment, (ImageView) p0);
            case 1:
                return DrawFragment.onSubmitClick(fragment, (TextView) p0);
            case 2:
                return DrawFragment.onRecordClick(fragment, (ImageView) p0);
            case 3:
                return DrawFragment.onKeyDetailCountChanged(fragment, (Integer) p0);
            case 4:
                return DrawFragment.onAddDetailClick(fragment, (LinearLayout) p0);
            case 5:
                return DrawFragment.applyKeywordSelection(fragment, (List) p0);
            case 6:
                return DrawFragment.onKnowMoreClick(fragment, (TextView) p0);
            case 7:
                return DrawFragment.onStyleItemClick(fragment, (Integer) p0);
            case 8:
                return DrawFragment.onTitleBarClick(fragment, (TextView) p0);
            case 9:
                return DrawFragment.onRatioClick(fragment, (TextView) p0);
            case 10:
                return DrawFragment.onRandomExampleClick(fragment, (TextView) p0);
            case 11:
                return DrawFragment.onBeautifyClick(fragment, (TextView) p0);
            case 12:
                return DrawFragment.onBackClick(fragment, (ImageView) p0);
            case 13:
                return DrawFragment.onAddKeywordClick(fragment, (LinearLayout) p0);
            case 14:
                return DrawFragment.onUiStateChanged(fragment, (UiState) p0);
            // Every kind outside 0 to 14 lands here and treats its argument as a LinearLayoutShape
            // for the diamond handler.
            default:
                return DrawFragment.onDiamondClick(fragment, (LinearLayoutShape) p0);
        }
    }
}
