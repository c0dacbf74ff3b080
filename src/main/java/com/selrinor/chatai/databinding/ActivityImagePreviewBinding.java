package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * An empty ViewBinding that exposes no views and no root accessor.
 */
@SuppressWarnings("all")
public final class ActivityImagePreviewBinding implements ViewBinding {
}
