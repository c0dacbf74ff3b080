/*
 * Empty final class that types this layout's binding as a ViewBinding, with no members of its own.
 */
package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

public final class SoftKeyboardTopToolViewBinding implements ViewBinding {
}
