/*
 * Deferred factory: invoke asks GifImageLoader for a memory cache or a disk cache built from the
 * stored Context, as type selects.
 */
package app.widget.image;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class GifImageLoaderFactory implements Function0 {
    // Selects which object is created.
    public final int type;
    public final Context context;

    public GifImageLoaderFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        // Only 0 selects the memory cache; every other value, including negatives, falls through
        // to the disk cache.
        switch (this.type) {
            case 0:
                return GifImageLoader.INSTANCE.createMemoryCache(this.context);
            default:
                return GifImageLoader.INSTANCE.createDiskCache(this.context);

        }
    }
}
