package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no fields or methods.
 */
public final class WidgetChatBinding implements ViewBinding {}
