/*
 * Shows custom top-anchored toasts: showToast updates one shared, lazily created Builder with
 * style, offset and text, and Builder.build inflates a card layout, colors it for the style and
 * cancels the previous toast if it is still reachable through a soft reference. application must
 * be set before the first call, because the builder takes its context from it.
 */
package com.ellerix.core.utils.toast;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ellerix.core.R;
import com.ellerix.core.ext.SystemExtKt;

import java.lang.ref.SoftReference;

public final class SelfToastUtils {
    public static Application application;
    private static Builder builder;

    /**
     * Shows text in a toast of the given style (-1 failure, 0 info, 1 success), yOffset pixels
     * below the top; each toast replaces the one shown before.
     */
    public static void showToast(int style, int yOffset, String text) {
        if (builder == null) {
            builder = new Builder(application);
            // The radius is rounded to pixels once; for example, 10 dp at density 2.75 gives 27.5,
            // plus 0.5, truncated to 28.
            builder.radius = dpToPx(application, 10f);
        }
        builder.style = style;
        builder.yOffset = yOffset;
        builder.text = text;
        builder.build().show();
    }

    public static final class Builder {
        public final Context context;
        public int elevation;
        public SoftReference lastToast;
        public float radius;
        public String text;
        public int style;
        public int yOffset;

        public Builder(Application application) {
            this.context = application;
        }

        public final Toast build() {
            // The previous toast is held only softly, so after memory pressure it may have been
            // collected and is then not cancelled.
            if (this.lastToast != null && this.lastToast.get() != null) {
                System.out.println("Toast Utils cancel");
                ((Toast) this.lastToast.get()).cancel();
            }
            System.out.println("Toast Utils build");
            Toast toast = new Toast(this.context);
            // The reflective handler wrap is applied only on API level 25; on other levels the
            // toast is used as built.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                HookToast.hook(toast);
            }
            toast.setGravity(Gravity.TOP, 0, this.yOffset);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setMargin(0.0f, 0.0f);
            CardView cardView = (CardView) LayoutInflater.from(this.context).inflate(R.layout.view_toast_custom, null);
            TextView textView = (TextView) cardView.findViewById(R.id.toast_view_text);
            ImageView imageView = (ImageView) cardView.findViewById(R.id.image_cover);
            // elevation is never assigned in this class, so the card is drawn with elevation 0
            // unless a caller sets the field.
            cardView.setCardElevation((float) this.elevation);
            cardView.setRadius(this.radius);
            // Styles -1 and 1 set an icon and background color; 0 hides the icon, replaces the
            // card background with a drawable with a 2 px stroke and 28 px corners, and centres
            // the text; any other value keeps the layout's own look.
            if (this.style != -1) {
                if (this.style != 0) {
                    if (this.style == 1) {
                        imageView.setImageResource(R.mipmap.ic_toast_success);
                        cardView.setCardBackgroundColor(SystemExtKt.resColor(R.color.toast_success_bg));
                    }
                } else {
                    cardView.setCardBackgroundColor(SystemExtKt.resColor(R.color.toast_default_bg));
                    imageView.setVisibility(View.GONE);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(SystemExtKt.resColor(R.color.toast_default_bg));
                    gradientDrawable.setStroke(2, SystemExtKt.resColor(R.color.toast_default_stroke));
                    gradientDrawable.setCornerRadius((float) 28);
                    cardView.setBackground(gradientDrawable);
                    textView.setTextColor(SystemExtKt.resColor(R.color.toast_default_text));
                    textView.setGravity(Gravity.CENTER);
                }
            } else {
                imageView.setImageResource(R.mipmap.ic_toast_error);
                cardView.setCardBackgroundColor(SystemExtKt.resColor(R.color.toast_error_bg));
            }
            // Null or empty text hides the text view, leaving only the icon if the style shows
            // one.
            if (TextUtils.isEmpty(this.text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(this.text);
                textView.setVisibility(View.VISIBLE);
            }
            toast.setView(cardView);
            this.lastToast = new SoftReference(toast);
            return toast;
        }
    }

    public static int dpToPx(Application application, float f) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values.
        return (int) ((f * application.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
