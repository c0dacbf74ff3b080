/*
 * Binds a Context to one of eleven no-argument handlers across the discount, festival purchase and
 * festival video screens, so one Function0 type serves them all. The constructor stores the
 * context and an id. invoke switches on the id and returns whatever the chosen static handler
 * returns.
 */
package com.ellerix.chatart.ui.main.dialog;

import android.content.Context;

import com.ellerix.chatart.ui.main.discount.DiscountBoxUiKt;
import com.ellerix.chatart.ui.main.discount.DiscountUiKt;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalBoxViewKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;

import kotlin.jvm.functions.Function0;

// Context-bound callback shared by several screens; id selects the target.
public final class ContextValueSupplier implements Function0 {
    public final Context context;
    /**
     * Fixed at construction, so choosing a different target needs a new instance.
     */
    public final int id;

    public ContextValueSupplier(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 9 map to fixed handlers. Any other id, such as 10, 42 or a negative value,
        // falls through to the festival gift page handler rather than being rejected.
        switch (this.id) {
            case 0:
                return DiscountPurchaseDialogKt.openDiscountPurchase$lambda$5(this.context);
            case 1:
                return DiscountPurchaseDialogKt.openDiscountDetail$lambda$2(this.context);
            case 2:
                return DiscountBoxUiKt.onGiftBoxClick$lambda$0(this.context);
            case 3:
                return DiscountUiKt.onBannerClick$lambda$8(this.context);
            case 4:
                return FestivalPurchaseUiKt.openSubscribeJoin$lambda$26(this.context);
            case 5:
                return FestivalPurchaseUiKt.openPrivacyProtocolAtLegal$lambda$17(this.context);
            case 6:
                return FestivalPurchaseUiKt.openPrivacyProtocolAtFooter$lambda$13(this.context);
            case 7:
                return FestivalBoxViewKt.onBoxClicked$lambda$5$lambda$4(this.context);
            case 8:
                return FestivalVideoUiKt.openAssistantFromInput$lambda$24(this.context);
            case 9:
                return FestivalVideoUiKt.openDiamondPurchase$lambda$9(this.context);
            default:
                return FestivalVideoUiKt.openFestivalGiftPage$lambda$7(this.context);
        }
    }
}
