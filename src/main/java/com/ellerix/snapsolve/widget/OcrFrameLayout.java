package com.ellerix.snapsolve.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a picture's cropper and the crop frame drawn over it.
 */
public class OcrFrameLayout extends FrameLayout {
    public OcrFrameLayout(Context context) {
        super(context);
    }

    public OcrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
