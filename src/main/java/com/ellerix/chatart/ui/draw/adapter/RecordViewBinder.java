/*
 * Captures a RecordAdapter and position as a Kotlin one-argument function whose argument type
 * depends on the variant: variant 0 treats it as a TextView for handleTextView, and any other
 * variant treats it as an ImageView for handleImageView.
 */
package com.ellerix.chatart.ui.draw.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class RecordViewBinder implements Function1 {
    public final int variant;
    public final RecordAdapter adapter;
    public final int position;

    public RecordViewBinder(RecordAdapter recordAdapter, int position, int variant) {
        this.variant = variant;
        this.adapter = recordAdapter;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passing a view of the wrong type for the variant fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return RecordAdapter.handleTextView(this.adapter, this.position, (TextView) obj);
            default:
                return RecordAdapter.handleImageView(this.adapter, this.position, (ImageView) obj);
        }
    }
}
