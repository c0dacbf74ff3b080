package com.ellerix.chatart.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no root view or fields.
 */
public final class ItemTabHomeSuggestBinding implements ViewBinding {

}
