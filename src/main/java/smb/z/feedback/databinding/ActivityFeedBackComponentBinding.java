/*
 * Implements ViewBinding with a getRoot that always returns null, so it supplies no root view.
 */
package smb.z.feedback.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeedBackComponentBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
