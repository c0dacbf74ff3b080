/*
 * Stand-in for the old Android support library class of the same name, which SmartRefreshLayout
 * (io.github.scwang90:refresh-layout-kernel, served) was compiled against; the app uses AndroidX,
 * so this is the AndroidX class under the old name (the job Jetifier does in a Gradle build).
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
