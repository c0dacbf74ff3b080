package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * An empty ViewBinding implementation that holds no view references.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {}
