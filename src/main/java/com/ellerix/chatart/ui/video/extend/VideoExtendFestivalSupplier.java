/*
 * Pairs a Context with a MutableState and hands both to one of two history functions, one in the
 * festival UI and one in the extend UI, chosen by id.
 */
package com.ellerix.chatart.ui.video.extend;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;

import kotlin.jvm.functions.Function0;

public final class VideoExtendFestivalSupplier implements Function0 {
    public final int lambdaId;
    public final Context context;
    public final MutableState state;

    public VideoExtendFestivalSupplier(Context context, MutableState mutableState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nonzero ids call FestivalVideoUiKt.openHistoryOrRecords; id 0 calls
        // openHistoryFromGenerate.
        if (this.lambdaId != 0) {
            return FestivalVideoUiKt.openHistoryOrRecords(this.context, this.state);
        }
        return VideoExtendUiKt.openHistoryFromGenerate(this.context, this.state);
    }
}
