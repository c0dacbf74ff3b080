/*
 * Stand-in for EasyPhotos (com.android.easyphotos), a photo-album picker that no registry serves:
 * the picker settings the callers set before an album opens.
 */
package com.android.easyphotos.setting;

import java.util.ArrayList;
import java.util.List;

public final class Setting {
    /** Most pictures the user may pick. */
    public static int count = 1;
    /** FileProvider authority for pictures taken with the camera. */
    public static String fileProviderAuthority = null;
    public static boolean showOriginalMenu = true;
    public static boolean showVideo = false;
    public static boolean showGif = false;
    public static boolean showPuzzleMenu = true;
    /** Mime types offered; empty offers every picture. */
    public static List<String> filterTypes = new ArrayList<>();

    /** The caller's video player for picked videos. */
    public static com.android.easyphotos.Builder.AlbumBuilder.ToPlayVideoListener playVideoListener = null;

    private Setting() {
    }
}
