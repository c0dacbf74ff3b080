package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields or methods, so it exposes no views.
 */
public final class ChatSelectModelPopBinding implements ViewBinding {}
