/*
 * Routes a zero-argument callback to one of twenty-two handlers. They are spread across the
 * festival video page, its UI and its dialog, the generate-failure view, two home dialogs, a
 * shared dialog widget, a title bar and the video introduction screen. Each instance holds one
 * wrapped Function0 and an integer that picks the handler. invoke hands that Function0 to the
 * chosen handler and returns whatever the handler returns. One class can therefore serve many
 * click and dismiss actions whose only captured value is a single callback.
 */
package com.ellerix.chatart.ui.video.festival;

import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialogKt;
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialogKt;
import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceUiKt;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;
import com.ellerix.chatart.ui.video.result.ExtendComposeUiKt;
import com.ellerix.chatart.ui.video.result.GenerateFailureViewKt;

import kotlin.jvm.functions.Function0;

import smb.z.widget.dialog.ZDialogKt;
import smb.z.widget.foundation.TitleViewKt;

public final class FestivalActionDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    /**
     * The callback is stored at construction and passed unchanged to whichever handler the variant
     * selects; it is not called directly here.
     */
    public final /* synthetic */ Function0 function;

    /**
     * The variant is stored as given, with no range check, so a value outside 0 to 20 is not
     * rejected here.
     */
    public /* synthetic */ FestivalActionDispatcher(Function0 function0, int i) {
        this.variant = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // Several handler names repeat across classes, such as onRetryClick, onCloseClick,
        // onBackClick and onDismissRequest. The variant number, not the name, decides which
        // screen's handler runs, so renumbering cases changes behaviour for every caller that
        // already passes a number.
        switch (i) {
            case 0:
                Function0 function0 = this.function;
                return FestivalVideoPageKt.onBackClick(function0);
            case 1:
                Function0 function02 = this.function;
                return FestivalVideoPageKt.onHistoryClick(function02);
            case 2:
                Function0 function03 = this.function;
                return FestivalVideoUiKt.onGenerateClick(function03);
            case 3:
                Function0 function04 = this.function;
                return FestivalVideoUiKt.onRetryClick(function04);
            case 4:
                Function0 function05 = this.function;
                return FestivalDialog1Kt.onCloseClick(function05);
            case 5:
                Function0 function06 = this.function;
                return FestivalDialog1Kt.onConfirmClick(function06);
            case 6:
                Function0 function07 = this.function;
                return FestivalDialog1Kt.onDismissRequest(function07);
            case 7:
                Function0 function08 = this.function;
                return ExtendComposeUiKt.onExtendClick(function08);
            case 8:
                Function0 function09 = this.function;
                return GenerateFailureViewKt.onRetryClick(function09);
            case 9:
                Function0 function010 = this.function;
                return GenerateFailureViewKt.onFeedbackClick(function010);
            case 10:
                Function0 function011 = this.function;
                return GenerateFailureViewKt.onCloseClick(function011);
            case 11:
                Function0 function012 = this.function;
                return GenerateFailureViewKt.onBackClick(function012);
            case 12:
                Function0 function013 = this.function;
                return GenerateFailureViewKt.onCancelClick(function013);
            case 13:
                Function0 function014 = this.function;
                return ImageCarouselDialogKt.onCloseClick(function014);
            case 14:
                Function0 function015 = this.function;
                return MessageNoticeDialogKt.onDismissRequest(function015);
            case 15:
                Function0 function016 = this.function;
                return ZDialogKt.onConfirmClick(function016);
            case 16:
                Function0 function017 = this.function;
                return ZDialogKt.onCancelClick(function017);
            case 17:
                Function0 function018 = this.function;
                return ZDialogKt.onDismissRequest(function018);
            case 18:
                Function0 function019 = this.function;
                return ZDialogKt.onCloseClick(function019);
            case 19:
                Function0 function020 = this.function;
                return TitleViewKt.onBackClick(function020);
            case 20:
                Function0 function021 = this.function;
                return TitleViewKt.onActionClick(function021);
            // Reached for variant 21 and for any unmatched value, negatives included, so a
            // mistyped variant runs onTryClick instead of failing.
            default:
                Function0 function022 = this.function;
                return VideoIntroduceUiKt.onTryClick(function022);
        }
    }
}
