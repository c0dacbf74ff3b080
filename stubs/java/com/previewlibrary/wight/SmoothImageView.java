/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary): the view a preview picture is shown in.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SmoothImageView extends AppCompatImageView {
    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
