/*
 * Stand-in for the old Android support library class of the same name, which SmartRefreshLayout
 * (io.github.scwang90:refresh-layout-kernel, served) was compiled against; the app uses AndroidX,
 * so this is the AndroidX class under the old name (the job Jetifier does in a Gradle build).
 */
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
