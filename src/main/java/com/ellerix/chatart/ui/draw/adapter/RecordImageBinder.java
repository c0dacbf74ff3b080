/*
 * Captures a DrawRecordBean, its RecordAdapter and a list position as a Kotlin one-argument
 * function over an ImageView, so RecordAdapter.handleRecordImage or handleRecordImageSecondary can
 * run later with those values. The variant, fixed at construction, picks the handler.
 */
package com.ellerix.chatart.ui.draw.adapter;

import android.widget.ImageView;

import com.ellerix.chatart.entity.old.DrawRecordBean;

import kotlin.jvm.functions.Function1;

public final class RecordImageBinder implements Function1 {
    public final DrawRecordBean bean;
    public final int variant;
    public final RecordAdapter adapter;
    public final int position;

    public RecordImageBinder(DrawRecordBean drawRecordBean, RecordAdapter recordAdapter, int position, int variant) {
        this.variant = variant;
        this.bean = drawRecordBean;
        this.adapter = recordAdapter;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 selects the primary handler; every other value goes to the secondary one, and
        // the argument must be an ImageView in both cases.
        switch (this.variant) {
            case 0:
                return RecordAdapter.handleRecordImage(this.bean, this.adapter, this.position, (ImageView) obj);
            default:
                return RecordAdapter.handleRecordImageSecondary(this.bean, this.adapter, this.position, (ImageView) obj);
        }
    }
}
