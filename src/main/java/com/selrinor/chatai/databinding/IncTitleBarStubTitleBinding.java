/*
 * Empty ViewBinding implementation; it declares no fields, views or methods.
 */
package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

public final class IncTitleBarStubTitleBinding implements ViewBinding {}
