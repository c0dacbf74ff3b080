package com.ellerix.chatart.ui.call_phone;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument callback bound to a CallPhoneActivity that forwards a view, an Integer or a
 * SearchInfoBean to one of fourteen static handlers, selected by the type code fixed at
 * construction. The argument is cast to whatever the chosen handler expects, so each type code
 * must be paired with the matching kind of value.
 */
public final class CallPhoneViewCallback implements Function1 {
    public final CallPhoneActivity activity;
    public final int type;

    public CallPhoneViewCallback(CallPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 takes a LinearLayout, 1 to 7 and 9 take TextViews, 8 and 11 take Integers, and 10
        // and 12 take ImageViews. Any other code, such as 13 or -1, is treated as a SearchInfoBean
        // for onSearchInfo, and a value of the wrong kind throws ClassCastException.
        switch (this.type) {
            case 0:
                return CallPhoneActivity.onLayoutClick((CallPhoneActivity)this.activity, (LinearLayout) value);
            case 1:
                return CallPhoneActivity.onFirstTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 2:
                return CallPhoneActivity.onSecondTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 3:
                return CallPhoneActivity.onThirdTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 4:
                return CallPhoneActivity.onFourthTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 5:
                return CallPhoneActivity.onFifthTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 6:
                return CallPhoneActivity.onSixthTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 7:
                return CallPhoneActivity.onSeventhTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 8:
                return CallPhoneActivity.onFirstIntChanged((CallPhoneActivity)this.activity, (Integer)value);
            case 9:
                // Code 9, not 8, maps to onEighthTextClick, because 8 is already taken by an
                // Integer handler.
                return CallPhoneActivity.onEighthTextClick((CallPhoneActivity)this.activity, (TextView) value);
            case 10:
                return CallPhoneActivity.onFirstImageClick((CallPhoneActivity)this.activity, (ImageView) value);
            case 11:
                return CallPhoneActivity.onSecondIntChanged((CallPhoneActivity)this.activity, (Integer)value);
            case 12:
                return CallPhoneActivity.onSecondImageClick((CallPhoneActivity)this.activity, (ImageView) value);
            default:
                return CallPhoneActivity.onSearchInfo((CallPhoneActivity)this.activity, (SearchInfoBean)value);
        }
    }
}
