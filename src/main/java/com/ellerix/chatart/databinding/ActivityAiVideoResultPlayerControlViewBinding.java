package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no fields, so it exposes no child views.
 */
public final class ActivityAiVideoResultPlayerControlViewBinding implements ViewBinding {}
