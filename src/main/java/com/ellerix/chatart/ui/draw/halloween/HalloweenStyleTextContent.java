/*
 * Two-argument Compose callback that holds three strings and a HalloweenStyleActivity. It passes
 * them, with the caller's Composer and Integer flags, to the activity's themed-content builder for
 * kind 0 or to its nav-host builder for any other kind.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HalloweenStyleTextContent implements Function2 {

    public final int kind;

    public final String animation;

    public final String ext;

    public final HalloweenStyleActivity activity;

    public final String obj;

    public HalloweenStyleTextContent(String animation, String ext, final String obj, final HalloweenStyleActivity activity, final int kind) {
        this.kind = kind;
        this.animation = animation;
        this.ext = ext;
        this.obj = obj;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        Object result;
        switch (this.kind) {
            case 0: {
                // Both branches pass the same four captured values in the same order, so only the
                // target function differs between kinds.
                result = HalloweenStyleActivity.buildThemedContent(this.animation, ext, obj, this.activity, (Composer) composer, (Integer) flags);
                break;
            }
            default: {
                result = HalloweenStyleActivity.buildNavHostContent(this.animation, this.ext, this.obj, this.activity, (Composer) composer, (Integer) flags);
                break;
            }
        }
        return result;
    }
}
