package com.ellerix.uicore.base.statuslayout;

import com.kingja.loadsir.callback.Callback;

/**
 * The reload listener that the base screens register with LoadSir.
 */
public interface OnMyReloadListener extends Callback.OnReloadListener {
}
