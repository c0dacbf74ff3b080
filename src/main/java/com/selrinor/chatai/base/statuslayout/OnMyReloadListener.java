/*
 * Marker interface that adds nothing to loadsir's Callback.OnReloadListener.
 */
package com.selrinor.chatai.base.statuslayout;

import com.kingja.loadsir.callback.Callback;

public interface OnMyReloadListener extends Callback.OnReloadListener{
}
