package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no fields; it exposes nothing beyond the ViewBinding interface.
 */
public final class ActivityFloatKeyboardBinding implements ViewBinding {
}
