/*
 * Shows a bitmap through one Matrix that scroll gestures pan and pinch gestures zoom, with zoom
 * held between the minimum and maximum scales and panning held by an optional bound. setFilePath
 * decodes a downsampled, EXIF-rotated bitmap and hands it to setBitmap, which resets the matrix
 * and fits the image to the view. onDraw draws with the same matrix. crop and the mapping helpers
 * read it to convert between view, bitmap and original-file coordinates. Fitting needs a non-zero
 * view size, so onSizeChanged fits the image again once the size is known.
 */
package com.ellerix.snapsolve.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.ellerix.snapsolve.utils.ImageUtil;

import java.io.IOException;

public class CropView extends View {
    private Bitmap bitmap;
    private GestureDetector gestureDetector;
    private float offsetX = 0;
    private float offsetY = 0;
    private Matrix inverseMatrix;
    /**
     * Width of the decoded bitmap after EXIF rotation; fileBitmapRect scales file coordinates by
     * it.
     */
    private float rowBitmapW = 0;
    private float rowBitmapH = 0;
    private float renderBitmapW = 0;
    private float renderBitmapH = 0;
    /**
     * Angle already applied by the animated rotation, so each animation frame adds only the
     * difference.
     */
    private float currentRotation = 0;
    private ScaleGestureDetector scaleGestureDetector;
    private float setMinimumScale = 0.2f;
    private float maximumScale = 4.0f;
    private float[] matrixArray = new float[9];
    private Matrix matrix = new Matrix();
    /**
     * View-space rectangle that translate keeps the image edges from moving inside; null turns the
     * clamp off.
     */
    private Rect restrictBound;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scaleGestureDetector = new ScaleGestureDetector(getContext(), onScaleGestureListener);
        inverseMatrix = new Matrix();//逆矩阵

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector keep tracking the gesture so that
                // onScroll is reported.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translate(distanceX, distanceY);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    private ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            scale(scaleGestureDetector);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // The scale was already applied step by step in onScale, so the final factor is not
            // posted again here.
            invalidate();
        }
    };

    /**
     * Any pan, zoom or rotation from the previous image is discarded because the matrix is reset
     * before fitting.
     */
    protected void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix.reset();
        centerImage(getWidth(), getHeight());
        rotation = 0;
        invalidate();
    }

    /**
     * Fits the whole bitmap inside the view and centres it: it scales about the bitmap's centre,
     * then shifts that centre to the view's centre.
     */
    private void centerImage(int contentWidth, int contentHeight) {
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }

        if (bitmap != null) {
            int vWidth = contentWidth;
            int vHeight = contentHeight;
            int dWidth = bitmap.getWidth();
            int dHeight = bitmap.getHeight();

            float scale;//缩放因子
            float dx = 0, dy = 0;//x、y方向偏移
            // Example: a 2000x1000 bitmap in a 1000x2000 view gives min(2, 0.5) = 0.5; scaling
            // about (1000, 500) spans x 500..1500, and dx = -500, dy = 500 then move it to x
            // 0..1000, y 750..1250.
            scale = Math.min((vHeight * 1.0f) / dHeight, (vWidth * 1.0f) / dWidth);
            dx = (vWidth - dWidth) / 2;
            dy = (vHeight - dHeight) / 2;
            //目标偏移
            matrix.setTranslate(0, 0);
            //目标缩放
            matrix.setScale(scale, scale, dWidth / 2, dHeight / 2);
            //最终偏移
            matrix.postTranslate(dx, dy);
            //计算矩阵
            RectF src = new RectF(0, 0, dWidth, dHeight);
            RectF dst = new RectF();
            matrix.mapRect(dst, src);

            // The rendered size is read back from the mapped rectangle and logged by
            // screenToBitmapRect.
            renderBitmapW = dst.width();//定义px
            renderBitmapH = dst.height();
            invalidate();
        }
    }

    /**
     * When the matrix is rotated by 90 degrees, MSCALE_X is about 0 and the magnitude sits in
     * MSKEW_X; the absolute value makes both cases return a positive zoom.
     */
    private float getScale() {
        matrix.getValues(matrixArray);
        float scaleX = matrixArray[Matrix.MSCALE_X];
        return Math.abs(Math.abs(scaleX) > 0.1 ? scaleX : matrixArray[Matrix.MSKEW_X]);
    }

    private Rect getRestrictedBound() {
        return restrictBound;
    }

    /**
     * distanceX and distanceY are the detector's old-minus-new finger positions, so the image
     * moves by their negatives.
     */
    private void translate(float distanceX, float distanceY) {

        matrix.getValues(matrixArray);
        float transX = matrixArray[Matrix.MTRANS_X];
        float transY = matrixArray[Matrix.MTRANS_Y];

        Rect restrictedBound = getRestrictedBound();

        if (restrictedBound != null) {
            float scale = getScale();
            // The bitmap size is multiplied by the scale and cast to int, giving the on-screen
            // size used for these bounds.
            float imageWidth = (int) (bitmap.getWidth() * scale);
            float imageHeight = (int) (bitmap.getHeight() * scale);
            float imageLeft = transX;
            float imageTop = transY;
            float imageRight = transX + imageWidth;
            float imageBottom = transY + imageHeight;

            Rect clip = restrictedBound;
            float newImageLeft = imageLeft - distanceX;
            float newImageTop = imageTop - distanceY;

            // Example: transX = -50, clip.left = 0 and distanceX = -80 would put the left edge at
            // 30, so distanceX becomes -50 and the edge stops exactly at 0.
            if (newImageLeft > clip.left) {
                distanceX = imageLeft - clip.left;
            }

            if (newImageTop > clip.top) {
                distanceY = imageTop - clip.top;
            }

            float newImageRight = imageRight - distanceX;
            float newImageBottom = imageBottom - distanceY;
            // The right and bottom checks only apply when the image moves left or up, which is the
            // only way those edges can cross into the bound.
            if (distanceX > 0) {
                if (newImageRight < clip.right) {
                    distanceX = imageRight - clip.right;
                }
            }

            if (distanceY > 0) {
                if (newImageBottom < clip.bottom) {
                    distanceY = imageBottom - clip.bottom;
                }
            }

        }

        matrix.postTranslate(-distanceX, -distanceY);
        invalidate();
    }

    /**
     * The factor is reduced so that the product stays within the limits; for example, scale 3.8
     * with factor 1.1 would give 4.18, so the factor becomes 4 / 3.8, about 1.053.
     */
    private void scale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();

        float scale = getScale();
        if (scale * scaleFactor < setMinimumScale) {
            scaleFactor = setMinimumScale / scale;
        }

        if (scale * scaleFactor > maximumScale) {
            scaleFactor = maximumScale / scale;
        }

        matrix.postScale(scaleFactor, scaleFactor,
                scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());

        invalidate();
    }

    /**
     * The rotation is post-concatenated about the view centre, so it turns the image as already
     * shown on screen, after any pan and zoom.
     */
    private void applyRotation(float degrees) {
        float xCenter = getWidth() / 2.0f;
        float yCenter = getHeight() / 2.0f;

        Matrix m = new Matrix();
        m.postRotate(degrees, xCenter, yCenter);
        matrix.postConcat(m);
    }

    /**
     * Only the change since the last frame is applied; for example, frames of 30, 70 and 90
     * degrees apply 30, 40 and 20.
     */
    private void handleRotationUpdate(ValueAnimator animator) {
        float rotation = (float) animator.getAnimatedValue();
        applyRotation(rotation - currentRotation);
        currentRotation = rotation;
        invalidate();
    }

    public void setFilePath(String path) {
        // The old bitmap is recycled and cleared before the path is checked, so a null path leaves
        // the field empty.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (path == null) {
            return;
        }
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, which drive the sample size chosen
        // below.
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bm = BitmapFactory.decodeFile(path, opts);
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            int degrees = ImageUtil.INSTANCE.exifToDegrees(orientation);
            if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                matrix.preRotate(degrees);
            }
            final int width = opts.outWidth;
            final int height = opts.outHeight;
            final int targetSize = Math.min(Math.min(width, height), 12484800);
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point screenSize = new Point();
            wm.getDefaultDisplay().getSize(screenSize);
            // The target is the smaller of the capped short side and two thirds of the screen
            // width.
            final int screenSize2 = Math.min(targetSize, screenSize.x * 2 / 3);
            opts.inJustDecodeBounds = false;
            int sampleSize = 1;
            // The sample size doubles while the short side at the next size still reaches the
            // target. Example: 4000x3000 with a 1080-wide screen gives a target of 720; 1500 >=
            // 720 and 750 >= 720 give 4, and 375 stops, so the decode is 1000x750.
            while (screenSize2 > 0 && Math.min(width, height) / (sampleSize * 2) >= screenSize2) {
                sampleSize *= 2;
            }
            opts.inSampleSize = sampleSize;
            opts.inScaled = true;
            opts.inDensity = opts.outWidth;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeFile(path, opts);
            // The EXIF rotation is baked into the pixels, so the width and height recorded next
            // may be swapped relative to the file.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            rowBitmapW = bitmap.getWidth();//定义px
            rowBitmapH = bitmap.getHeight();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = bm;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        setBitmap(bitmap);
    }

    public void setRestrictBound(Rect bound) {
        this.restrictBound = bound;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerImage(w, h);
        invalidate();
    }

    public void setMinimumScale(float minimumScale) {
        this.setMinimumScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /**
     * Only the matrix turns, from currentRotation to currentRotation plus degrees over 300 ms, and
     * the pixels are left unchanged.
     */
    public void rotateWithAnimation(int degrees) {
        if (bitmap == null) {
            return;
        }
        float startRotation = currentRotation;
        float endRotation = startRotation + degrees;
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(startRotation, endRotation);

        long duration = 300;
        rotationAnimator.setDuration(duration);
        rotationAnimator.addUpdateListener(animator -> handleRotationUpdate(animator));
        rotationAnimator.start();
    }

    int rotation = 0;

    /**
     * Unlike rotateWithAnimation, this rewrites the pixels into a new bitmap with width and height
     * swapped, recycles the old one and refits it, dropping any pan or zoom.
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix2 = new Matrix();
        int centerX = bitmap.getWidth() / 2;
        int centerY = bitmap.getHeight() / 2;

        // 把图片中心移到原点
        matrix2.postTranslate(-centerX, -centerY);

        // 计算旋转矩阵
        matrix2.postRotate(degrees);


        // The offset is swapped so that a quarter turn lands inside the new bounds. Example: for
        // 400x200 with centre (200, 100), rotating by 90 gives x -100..100 and y -200..200, and
        // adding (100, 200) gives 0..200 and 0..400, which is the 200x400 target.
        matrix2.postTranslate(centerY, centerX);



// 创建新的位图对象，并将原图像通过旋转矩阵进行变换
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.RGB_565);

// 在画布上重新绘制旋转后的图像
        Canvas canvas = new Canvas(rotatedBitmap);
        canvas.drawBitmap(bitmap, matrix2, null);

// 用旋转后的图像替换原图
        bitmap.recycle();
        bitmap = rotatedBitmap;

        centerImage(getWidth(), getHeight());
        invalidate();
    }

    protected boolean hasBitmap() {
        return bitmap != null;
    }

    /**
     * rect is in view pixels and the output is in bitmap pixels; the size is divided by the zoom,
     * so at scale 0.5 a 300x200 rect yields a 600x400 bitmap.
     */
    public Bitmap crop(Rect rect) {
        float scale = getScale();
        float[] src = new float[]{rect.left, rect.top};
        float[] dst = new float[]{0f, 0f};
        Matrix matrix = new Matrix();
        // The inverse matrix maps the view-space top-left of the rectangle into bitmap pixels.
        // The drawing below uses the full view matrix, so rotation is accounted for.
        this.matrix.invert(matrix);
        matrix.mapPoints(dst, src);

        Matrix matrix2 = new Matrix(this.matrix);
        Bitmap cropped = Bitmap.createBitmap((int) (rect.width() / scale), (int) (rect.height() / scale), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(cropped);
        // The view matrix is shifted so that the rect's top-left lands at the origin, then scaled
        // by 1/scale to undo the zoom, so the cropped area fills the output at bitmap resolution.
        matrix2.postTranslate(-rect.left, -rect.top);
        matrix2.postScale(1 / scale, 1 / scale);
        canvas.drawBitmap(bitmap, matrix2, null);
        return cropped;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * 计算图片绘制矩形的边界，px
     */
    public RectF getImageScreenRectF() {
        // This reads the bitmap without a null check, so it must only run after a bitmap is
        // loaded.
        float startX = 0;
        float startY = 0;
        float endX = bitmap.getWidth();
        float endY = bitmap.getHeight();
        RectF rectF = screenToBitmapRect(new RectF(startX, startY, endX, endY));
        // screenToBitmapRect has already grown the box by 10 px, so this second inset makes 20 px
        // per side; for example, (100,200,900,800) becomes (80,180,920,820).
        rectF.inset(-10, -10);
        return rectF;
    }



    /**
     * 把bitmap图的px转换为屏幕上的px
     */
    public RectF screenToBitmapRect(RectF rectF) {
        // The live matrix that onDraw draws with is used, so pan, zoom and rotation are followed;
        // mapRect gives the bounding box of the mapped corners.
        RectF screenRect = new RectF();
        matrix.mapRect(screenRect, rectF);
        System.out.println("screenToBitmapRect " + bitmap.getWidth() + " " + renderBitmapW);
        // A negative inset grows every side by 10 px.
        screenRect.inset(-10, -10);
        return screenRect;
    }

    /**
     * 把文件原图的px转换为加载后bitmap图的px
     */
    public RectF fileBitmapRect(RectF rectF, int fileBitmapWidth, int fileBitmapHeight) {
        // The shared inverseMatrix is reset on each call, so no earlier mapping carries over.
        inverseMatrix.reset();
        // Example: a 4000-wide file loaded as 1000 px wide gives a factor of 0.25, so a left edge
        // of 800 maps to 200.
        inverseMatrix.setScale(rowBitmapW / fileBitmapWidth, rowBitmapH / fileBitmapHeight);
        float[] src = new float[]{rectF.left, rectF.top, rectF.right, rectF.bottom};
        inverseMatrix.mapPoints(src);
        return new RectF(src[0], src[1], src[2], src[3]);
    }

    /**
     * 把bitmap图的px转换为屏幕上的px
     */
    public RectF mapBitmapRectToScreen(Rect rectF) {
        // All four corners are mapped rather than two, so under rotation the result is the
        // axis-aligned box around the turned rectangle; unlike screenToBitmapRect, no margin is
        // added.
        int startX = rectF.left;
        int startY = rectF.top;
        int endX = rectF.right;
        int endY = rectF.bottom;
        float[] points = new float[8];
        points[0] = startX;
        points[1] = startY;
        points[2] = endX;
        points[3] = startY;
        points[4] = endX;
        points[5] = endY;
        points[6] = startX;
        points[7] = endY;
        matrix.mapPoints(points);
        // The box starts as the first mapped corner, and the loop widens it to the min and max of
        // the other three.
        RectF value = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i < 8; i += 2) {
            float x = points[i];
            if (x < value.left) {
                value.left = x;
            }
            if (x > value.right) {
                value.right = x;
            }

            float y = points[i + 1];
            if (y < value.top) {
                value.top = y;
            }
            if (y > value.bottom) {
                value.bottom = y;
            }
        }

        return value;
    }
}
