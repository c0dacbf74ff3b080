/*
 * Stand-in for FileOperator (ando.file, io.github.javakam:file.core), a file-access library that
 * no registry serves: its picture compression (called members only).
 */
package ando.file.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import ando.file.core.FileOperator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ImageCompressEngine {
    private ImageCompressEngine() {
    }

    /**
     * Decodes the picture at uri and lowers its JPEG quality until it takes at most maxSizeKb
     * kilobytes; null when the picture cannot be read.
     */
    public static Bitmap compressPure(Uri uri, long maxSizeKb) {
        if (uri == null) return null;
        Bitmap bitmap;
        try (InputStream in = FileOperator.getContext().getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : bitmap;
    }

    /** The largest power-of-two sample size that keeps the decoded picture at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (reqHeight > 0 && reqWidth > 0 && halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
