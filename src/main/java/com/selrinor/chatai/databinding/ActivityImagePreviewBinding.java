package com.selrinor.chatai.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * An empty ViewBinding that exposes no views; its root accessor returns null.
 */
@SuppressWarnings("all")
public final class ActivityImagePreviewBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
