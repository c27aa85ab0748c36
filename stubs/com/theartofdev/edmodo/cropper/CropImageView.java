// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served): an image view that loads an image,
// rotates and flips it, shows a crop window whose nearest edge follows the finger, and saves the crop.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    /** Larger images are loaded subsampled. */
    private static final int MAX_LOADED_SIZE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix transform = new Matrix();
    private final Rect cropRect = new Rect();
    private Uri imageUri;
    private Bitmap original;
    private Bitmap shown;
    private int rotatedDegrees;
    private int sampleSize = 1;
    private int dragEdge;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Loads the image on a background thread; the listener hears of the outcome on the main thread. */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            int sample = 1;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                decode(uri, bounds);
                while (bounds.outWidth / sample > MAX_LOADED_SIZE || bounds.outHeight / sample > MAX_LOADED_SIZE) sample *= 2;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                bitmap = decode(uri, options);
                if (bitmap == null) throw new IOException("Cannot decode an image from " + uri);
            } catch (Exception e) {
                error = e;
            }
            Bitmap loaded = bitmap;
            Exception failure = error;
            int loadedSample = sample;
            mainHandler.post(() -> {
                if (loaded != null) {
                    original = loaded;
                    sampleSize = loadedSample;
                    transform.reset();
                    // The image is shown exactly as decoded, with rotation 0; the library also
                    // turns a loaded image by its EXIF orientation.
                    rotatedDegrees = 0;
                    applyTransform();
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }, "CropImageView-load").start();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        rotateImage(degrees - rotatedDegrees);
    }

    public void rotateImage(int degrees) {
        transform.postRotate(degrees);
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360;
        applyTransform();
    }

    public void flipImageHorizontally() {
        transform.postScale(-1, 1);
        applyTransform();
    }

    public void flipImageVertically() {
        transform.postScale(1, -1);
        applyTransform();
    }

    /** Shows the loaded image rotated and flipped, with the crop window over all of it. */
    private void applyTransform() {
        if (original == null) return;
        shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), transform, true);
        // Every load, rotate and flip resets the crop window to the whole image; the library
        // starts it inset by a padding ratio (10% by default) and keeps it over the same area when
        // the image turns.
        cropRect.set(0, 0, shown.getWidth(), shown.getHeight());
        setImageBitmap(shown);
    }

    /** The bounds of the shown image, in its pixels. */
    public Rect getWholeImageRect() {
        // This stub gives the size of the shown bitmap, which is subsampled and rotated, whereas
        // the library gives the original image's size by multiplying the loaded size back by the
        // sample size.
        return shown == null ? null : new Rect(0, 0, shown.getWidth(), shown.getHeight());
    }

    /** The crop window, in pixels of the shown image. */
    public Rect getCropRect() {
        // The rect here is in shown-bitmap pixels, after sampling, rotation and flips; the library
        // maps the window back to the original, unrotated image at full resolution.
        return shown == null ? null : new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        if (shown == null || rect == null) return;
        cropRect.set(rect);
        if (!cropRect.intersect(getWholeImageRect())) cropRect.set(getWholeImageRect());
        invalidate();
    }

    /** The crop window's corners: left-top, right-top, right-bottom, left-bottom. */
    public float[] getCropPoints() {
        // These points are also in shown-bitmap pixels, where the library gives them in the
        // original image's pixels.
        return new float[]{cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
    }

    /** Cuts the crop window out of the shown image and writes it to saveUri on a background thread. */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        Bitmap source = shown;
        Rect rect = getCropRect();
        CropResult done = new CropResult(imageUri, saveUri, null, getCropPoints(), rect, rotatedDegrees,
                getWholeImageRect(), sampleSize);
        new Thread(() -> {
            Exception error = null;
            try {
                if (source == null) throw new IllegalStateException("No image to crop");
                // The crop is cut from the subsampled shown bitmap, so an image loaded with
                // sampleSize 2 is saved at half resolution; the library decodes the crop again
                // from the source uri instead.
                Bitmap crop = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                if (options == RequestSizeOptions.RESIZE_INSIDE) crop = resizeInside(crop, reqWidth, reqHeight);
                try (OutputStream out = "file".equals(saveUri.getScheme()) ? new FileOutputStream(saveUri.getPath())
                        : getContext().getContentResolver().openOutputStream(saveUri)) {
                    if (out == null) throw new IOException("Cannot write " + saveUri);
                    crop.compress(saveCompressFormat, saveCompressQuality, out);
                }
            } catch (Exception e) {
                error = e;
            }
            CropResult result = error == null ? done : new CropResult(done.originalUri, null, error, done.cropPoints,
                    done.cropRect, done.rotation, done.wholeImageRect, done.sampleSize);
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) onCropImageCompleteListener.onCropImageComplete(this, result);
            });
        }, "CropImageView-save").start();
    }

    /** Scales the bitmap down to fit reqWidth x reqHeight (0 = no limit on that side). */
    private static Bitmap resizeInside(Bitmap bitmap, int reqWidth, int reqHeight) {
        float scale = Math.min(reqWidth > 0 ? reqWidth / (float) bitmap.getWidth() : 1f,
                reqHeight > 0 ? reqHeight / (float) bitmap.getHeight() : 1f);
        if (scale >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) return;
        RectF window = new RectF(cropRect);
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(window, windowPaint);
    }

    /** Drags the crop window's edge that is nearest to the finger when it touches down. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null) return super.onTouchEvent(event);
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int x = Math.max(0, Math.min(shown.getWidth(), Math.round(point[0])));
        int y = Math.max(0, Math.min(shown.getHeight(), Math.round(point[1])));
        // Only the nearest edge is dragged; the library also drags corners and moves the whole
        // window when the touch starts inside it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int[] distances = {Math.abs(x - cropRect.left), Math.abs(y - cropRect.top),
                    Math.abs(x - cropRect.right), Math.abs(y - cropRect.bottom)};
            dragEdge = 0;
            for (int i = 1; i < 4; i++) if (distances[i] < distances[dragEdge]) dragEdge = i;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (dragEdge == 0) cropRect.left = Math.min(x, cropRect.right - 1);
            if (dragEdge == 1) cropRect.top = Math.min(y, cropRect.bottom - 1);
            if (dragEdge == 2) cropRect.right = Math.max(x, cropRect.left + 1);
            if (dragEdge == 3) cropRect.bottom = Math.max(y, cropRect.top + 1);
            invalidate();
        }
        return true;
    }

    /** How the saved crop is sized to the requested width and height. */
    public enum RequestSizeOptions { NONE, RESIZE_INSIDE }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the saved image's uri, or the error. */
    public static class CropResult {
        final Uri originalUri;
        final Uri uri;
        final Exception error;
        final float[] cropPoints;
        final Rect cropRect;
        final int rotation;
        final Rect wholeImageRect;
        final int sampleSize;

        CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation,
                   Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.wholeImageRect = wholeImageRect;
            this.sampleSize = sampleSize;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }
}
