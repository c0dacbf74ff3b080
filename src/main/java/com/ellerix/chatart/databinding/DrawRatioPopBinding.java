package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No fields or methods are declared here.
 */
public final class DrawRatioPopBinding implements ViewBinding {
}
