/*
 * Stand-in for EasyPhotos (com.android.easyphotos): opens the system's document picker for the
 * Setting's mime types and count, copies each picked picture into the app's cache and hands the
 * copies to the callback.
 */
package com.android.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.easyphotos.callback.SelectCallback;
import com.android.easyphotos.engine.ImageEngine;
import com.android.easyphotos.models.album.entity.Photo;
import com.android.easyphotos.setting.Setting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class AlbumBuilder {
    private static final String TAG = "EasyPhotosAlbum";
    private final FragmentActivity activity;

    private AlbumBuilder(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createAlbum(Activity activity, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    /** Plays a picked video in the caller's own player; this album previews in the system picker. */
    public interface ToPlayVideoListener {
        void toPlayVideo(Uri uri, String path);
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Headless fragment that runs the picker and reports its result. */
    public static final class PickFragment extends Fragment {
        SelectCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            if (!Setting.filterTypes.isEmpty()) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, Setting.filterTypes.toArray(new String[0]));
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.count > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            SelectCallback done = callback;
            getParentFragmentManager().beginTransaction().remove(this).commit();
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                if (photos.size() >= Setting.count) break;
                Photo photo = copy(uri);
                if (photo != null) photos.add(photo);
            }
            if (photos.isEmpty()) {
                done.onCancel();
            } else {
                done.onResult(photos, false);
            }
        }

        private Photo copy(Uri uri) {
            ContentResolver resolver = requireContext().getContentResolver();
            String type = resolver.getType(uri);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(requireContext().getCacheDir(),
                    "album_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + (extension == null ? "jpg" : extension));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                return null;
            }
            return new Photo(file.getName(), uri, file.getAbsolutePath(), type, file.length());
        }
    }
}
