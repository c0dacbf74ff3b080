/*
 * Stand-in for the old Android support library class of the same name, which SmartRefreshLayout
 * (io.github.scwang90:refresh-layout-kernel, served) was compiled against; the app uses AndroidX,
 * so this is the AndroidX class under the old name (the job Jetifier does in a Gradle build).
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
