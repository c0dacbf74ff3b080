/*
 * Adapts a banner click into a one-argument Kotlin function. The constructor used fixes kind.
 * invoke casts its argument to the view type that kind expects and forwards it, with the stored
 * adapter, banner and position, to one of two static handlers on BannerStyleAdapter.
 */
package com.ellerix.chatart.ui.draw.enter.adapter;

import android.widget.ImageView;

import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class BannerStyleCallback implements Function1 {

    /**
     * Set by the constructor and not by callers. The position-first constructor sets 1, which
     * routes to the text handler, and the adapter-first constructor sets 0, which routes to the
     * image handler.
     */
    public final int kind;

    public final BannerStyleAdapter adapter;

    public final DrawEnterInfoBean.Banner banner;

    public final int position;

    public BannerStyleCallback(final int position, final BannerStyleAdapter adapter,
                               final DrawEnterInfoBean.Banner banner) {
        this.kind = 1;
        this.position = position;
        this.adapter = adapter;
        this.banner = banner;
    }

    public BannerStyleCallback(final BannerStyleAdapter adapter, final DrawEnterInfoBean.Banner banner, final int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.banner = banner;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object p) {
        Object text;
        switch (this.kind) {
            case 1: {
                text = BannerStyleAdapter.onTextClicked(this.position, this.adapter, this.banner, (TextViewShape) p);
                break;
            }
            default: {
                // Every kind other than 1 ends up here, so p must be an ImageView or null, or the
                // cast throws ClassCastException.
                text = BannerStyleAdapter.onImageClicked(this.adapter, this.banner, this.position, (ImageView) p);
                break;
            }
        }
        return text;
    }
}
