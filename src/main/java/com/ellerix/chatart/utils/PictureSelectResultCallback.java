/*
 * Forwards activity results from picture launchers into PictureSelectUtils, passing the captured
 * utils instance first. The kind sets the expected result type. Kind 0 unboxes a Boolean for the
 * take-photo result, kind 1 takes a List of picked URIs, and any other kind takes a single Uri to
 * handle.
 */
package com.ellerix.chatart.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final /* synthetic */ class PictureSelectResultCallback implements ActivityResultCallback {

    public final /* synthetic */ int kind;
    public final /* synthetic */ PictureSelectUtils utils;

    public PictureSelectResultCallback(PictureSelectUtils utils, int kind) {
        this.kind = kind;
        this.utils = utils;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                PictureSelectUtils.onTakePhotoResult(this.utils, ((Boolean) result).booleanValue());
                break;
            case 1:
                PictureSelectUtils.onPickedUrisResult(this.utils, (List) result);
                break;
            default:
                PictureSelectUtils.handleTakenUri(this.utils, (Uri) result);
                break;
        }
    }
}
