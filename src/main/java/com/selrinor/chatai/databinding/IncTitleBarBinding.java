/*
 * Declares an empty ViewBinding implementation with no fields or methods.
 */
package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

public final class IncTitleBarBinding implements ViewBinding {}
