/*
 * Declares no members of its own, only naming LoadSir's reload listener type locally.
 */
package com.ellerix.core.statuslayout;

import com.kingja.loadsir.callback.Callback;

public interface OnMyReloadListener extends Callback.OnReloadListener {
}
