/*
 * Builds custom-styled toasts from the self_toast card layout, with colors from UiCoreApp.INSTANCE
 * and styling from Builder fields. Each Builder remembers the last toast it built and cancels it
 * before building the next, so repeated builds from one builder do not stack. checkMainThread lets
 * callers insist on the main looper.
 */
package com.ellerix.uicore.utils.toast;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ellerix.uicore.R;
import com.ellerix.uicore.UiCoreApp;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

public final class SelfToastUtils {

  public static Application application;

  public static int dp2px(Application context, float dpValue) {
    // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 is 10.5, plus
    // 0.5 gives 11.
    return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public final static class Builder {
    public final Context context;
    public int gravity = Gravity.CENTER;
    public int yOffset;
    public String text;
    public boolean error;
    public int elevation;
    public float cornerRadius;
    /** Text size in sp; 0 keeps the layout's. */
    public int textSize;
    /** Padding around the text, in pixels. */
    public int paddingHorizontal;
    public int paddingVertical;
    /**
     * A soft reference lets the previous toast be cancelled without the builder keeping it in
     * memory when space runs low.
     */
    public SoftReference<Toast> toastRef;

    public Builder(Application context) {
      this.context = context;
    }

    public final Toast build() {
      if (toastRef != null && toastRef.get() != null) {
        // Only the toast from this same builder is cancelled; toasts from other builders are
        // untouched.
        toastRef.get().cancel();
      }
      Context context = this.context;
      Toast toast = new Toast(context);

      // Applied only on API 25. If the reflected fields are missing, the error is printed and the
      // toast is built without the wrapper.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        // Wrap the toast's internal handler so exceptions it throws are caught
        try {
          Object tn = HookToast.toastTnField.get(toast);
          Field handlerField = HookToast.tnHandlerField;
          Handler handler = (Handler) handlerField.get(tn);
          handlerField.set(tn, new HookToast.SafelyHandler(handler));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      toast.setGravity(gravity, 0, yOffset);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setMargin(0, 0);
      // Inflated with no parent because Toast.setView attaches the card later.
      CardView layout = (CardView) LayoutInflater.from(context).inflate(R.layout.self_toast, null);

      TextView messageText = layout.findViewById(R.id.toast_message);

      if (!error) {
        layout.setCardBackgroundColor(UiCoreApp.INSTANCE.getColors().getToastBackground());
      } else {
        layout.setCardBackgroundColor(
            UiCoreApp.INSTANCE.getColors().getToastErrorBackground());
      }

      // Elevation and corner radius are passed in pixels; at the default 0 the card is flat with
      // square corners.
      layout.setCardElevation(elevation);
      layout.setRadius(cornerRadius);
      messageText.setTextColor(UiCoreApp.INSTANCE.getColors().getToastText());
      if (textSize > 0) {
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
      }
      messageText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
      // Null or empty text hides the message view, leaving only the card.
      if (TextUtils.isEmpty(text)) {
        messageText.setVisibility(View.GONE);
      } else {
        messageText.setText(text);
        messageText.setVisibility(View.VISIBLE);
      }

      toast.setView(layout);

      toastRef = new SoftReference<>(toast);
      return toast;
    }
  }

  public static void checkMainThread() {
    // A thread with no looper also fails, since its myLooper() is null.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("请不要在子线程中做弹窗操作");
    }
  }
}
