// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper, not served).
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image fitted into the view with a crop window over it. The window starts as the largest
 * one of the chosen aspect ratio (or the whole image), centred; it is moved by dragging inside it
 * and resized, keeping the ratio, by dragging a corner. Loading from a uri and cropping run on a
 * worker thread; their listeners are called on the main thread.
 */
public class CropImageView extends View {

    /** Longest side an image is decoded to; larger images are subsampled. */
    private static final int MAX_DECODE_SIDE = 4096;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float cornerLength;

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    /** Where the bitmap is drawn, and its scale from bitmap pixels to view pixels. */
    private final RectF imageRect = new RectF();
    private float scale;

    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int minCropResultWidth;
    private int minCropResultHeight;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    /** Only the latest uri load may set its image. */
    private int loadGeneration;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_RESIZE = 2;
    private int touchMode = TOUCH_NONE;
    private float lastTouchX;
    private float lastTouchY;
    private float anchorX;
    private float anchorY;
    private int resizeSignX;
    private int resizeSignY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 24 * density;
        cornerLength = 16 * density;
        overlayPaint.setColor(0x99000000);
        overlayPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(0xAAFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                context.getResources().getDisplayMetrics()));
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    /* IMAGE */

    /** Decodes the image on a worker thread, then shows it and calls the listener. */
    public void setImageUriAsync(final Uri uri) {
        final int generation = ++loadGeneration;
        final ContentResolver resolver = getContext().getContentResolver();
        new Thread(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try {
                loaded = decode(resolver, uri);
            } catch (Exception e) {
                error = e;
            } catch (OutOfMemoryError e) {
                error = new IOException("Not enough memory to decode " + uri, e);
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (generation != loadGeneration) return;
                if (result != null) showBitmap(result);
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }, "CropImageView-load").start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    /** Turns the image by the given degrees, clockwise; the crop window starts anew. */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        int normalized = ((degrees % 360) + 360) % 360;
        if (normalized == 0) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(normalized);
        showBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    private void showBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
        invalidate();
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / options.inSampleSize > MAX_DECODE_SIDE) options.inSampleSize *= 2;
        Bitmap decoded;
        try (InputStream in = open(resolver, uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) throw new IOException("Cannot decode an image from " + uri);
        return decoded;
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    /* CROP WINDOW */

    public void setCropShape(@NonNull CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** Fixes the crop window to this ratio of width to height. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Aspect ratio values must be positive");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixedAspectRatio = true;
        resetCropRect();
        invalidate();
    }

    /**
     * The crop window cannot be made smaller than this, in image pixels, and a crop from an image
     * too small for it is scaled up to reach it.
     */
    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        this.minCropResultWidth = Math.max(0, minCropResultWidth);
        this.minCropResultHeight = Math.max(0, minCropResultHeight);
    }

    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float cropWidth = width;
        float cropHeight = height;
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (width / height > ratio) {
                cropWidth = height * ratio;
            } else {
                cropHeight = width / ratio;
            }
        }
        cropRect.set((width - cropWidth) / 2f, (height - cropHeight) / 2f,
                (width + cropWidth) / 2f, (height + cropHeight) / 2f);
    }

    /* CROPPING */

    /** Crops on a worker thread and reports the result to the crop listener. */
    public void getCroppedImageAsync() {
        if (bitmap == null) {
            deliverCropResult(new CropResult(null, new IllegalStateException("No image to crop")));
            return;
        }
        final Bitmap source = bitmap;
        final Rect rect = new Rect(Math.round(cropRect.left), Math.round(cropRect.top),
                Math.round(cropRect.right), Math.round(cropRect.bottom));
        rect.intersect(0, 0, source.getWidth(), source.getHeight());
        final int minWidth = minCropResultWidth;
        final int minHeight = minCropResultHeight;
        new Thread(() -> {
            CropResult result;
            try {
                int width = Math.max(1, rect.width());
                int height = Math.max(1, rect.height());
                Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, width, height);
                float upscale = Math.max((float) minWidth / width, (float) minHeight / height);
                if (upscale > 1f) {
                    cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * upscale),
                            Math.round(height * upscale), true);
                }
                result = new CropResult(cropped, null);
            } catch (Exception e) {
                result = new CropResult(null, e);
            } catch (OutOfMemoryError e) {
                result = new CropResult(null, new IOException("Not enough memory to crop", e));
            }
            deliverCropResult(result);
        }, "CropImageView-crop").start();
    }

    private void deliverCropResult(final CropResult result) {
        mainHandler.post(() -> {
            if (onCropImageCompleteListener != null) onCropImageCompleteListener.onCropImageComplete(this, result);
        });
    }

    public void setOnSetImageUriCompleteListener(@Nullable OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(@Nullable OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /* DRAWING AND TOUCH */

    private boolean layoutImage() {
        if (bitmap == null) return false;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) return false;
        scale = Math.min(contentWidth / bitmap.getWidth(), contentHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (contentWidth - width) / 2f;
        float top = getPaddingTop() + (contentHeight - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
        return true;
    }

    private RectF cropOnScreen() {
        return new RectF(imageRect.left + cropRect.left * scale, imageRect.top + cropRect.top * scale,
                imageRect.left + cropRect.right * scale, imageRect.top + cropRect.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutImage()) return;
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        RectF crop = cropOnScreen();
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, overlayPaint);
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, overlayPaint);
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, overlayPaint);
        canvas.drawRect(crop, borderPaint);

        float length = Math.min(cornerLength, Math.min(crop.width(), crop.height()) / 2f);
        drawCorner(canvas, crop.left, crop.top, length, length);
        drawCorner(canvas, crop.right, crop.top, -length, length);
        drawCorner(canvas, crop.left, crop.bottom, length, -length);
        drawCorner(canvas, crop.right, crop.bottom, -length, -length);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !layoutImage()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!startTouch(x, y)) return false;
                lastTouchX = x;
                lastTouchY = y;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    moveCropRect((x - lastTouchX) / scale, (y - lastTouchY) / scale);
                } else if (touchMode == TOUCH_RESIZE) {
                    resizeCropRect((x - imageRect.left) / scale, (y - imageRect.top) / scale);
                }
                lastTouchX = x;
                lastTouchY = y;
                invalidate();
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_UP:
                if (touchMode != TOUCH_NONE) performClick();
                touchMode = TOUCH_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                return true;
            default:
                return touchMode != TOUCH_NONE;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A touch near a corner resizes from the opposite corner; one inside the window moves it. */
    private boolean startTouch(float x, float y) {
        RectF crop = cropOnScreen();
        float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom},
                {crop.right, crop.bottom}};
        for (float[] corner : corners) {
            if (Math.abs(x - corner[0]) <= handleRadius && Math.abs(y - corner[1]) <= handleRadius) {
                boolean right = corner[0] == crop.right;
                boolean bottom = corner[1] == crop.bottom;
                anchorX = right ? cropRect.left : cropRect.right;
                anchorY = bottom ? cropRect.top : cropRect.bottom;
                resizeSignX = right ? 1 : -1;
                resizeSignY = bottom ? 1 : -1;
                touchMode = TOUCH_RESIZE;
                return true;
            }
        }
        if (crop.contains(x, y)) {
            touchMode = TOUCH_MOVE;
            return true;
        }
        touchMode = TOUCH_NONE;
        return false;
    }

    private void moveCropRect(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Resizes the window from the anchor towards the pointer, given in bitmap pixels. */
    private void resizeCropRect(float pointerX, float pointerY) {
        float maxWidth = resizeSignX > 0 ? bitmap.getWidth() - anchorX : anchorX;
        float maxHeight = resizeSignY > 0 ? bitmap.getHeight() - anchorY : anchorY;
        // Never smaller than the minimum result nor than two touch handles on screen.
        float floor = 2 * handleRadius / scale;
        float minWidth = Math.min(Math.max(minCropResultWidth, floor), maxWidth);
        float minHeight = Math.min(Math.max(minCropResultHeight, floor), maxHeight);

        float width = Math.max(0, (pointerX - anchorX) * resizeSignX);
        float height = Math.max(0, (pointerY - anchorY) * resizeSignY);
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            width = Math.max(width, height * ratio);
            width = Math.max(width, Math.max(minWidth, minHeight * ratio));
            width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        } else {
            width = Math.min(Math.max(width, minWidth), maxWidth);
            height = Math.min(Math.max(height, minHeight), maxHeight);
        }
        float otherX = anchorX + resizeSignX * width;
        float otherY = anchorY + resizeSignY * height;
        cropRect.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY), Math.max(anchorX, otherX),
                Math.max(anchorY, otherY));
    }

    /* TYPES */

    public enum CropShape {
        /**
         * This stub's CropShape has only RECTANGLE, unlike the library, which also offers OVAL;
         * onDraw here never reads cropShape, so setCropShape changes nothing that is drawn.
         */
        RECTANGLE
    }

    public interface OnSetImageUriCompleteListener {
        /** error is null when the image was loaded and shown. */
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop: the bitmap, or the error that stopped it. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        /**
         * Only the cropped bitmap and the error are kept in this stub's result, unlike the
         * library's CropResult, which also reports things such as the saved image uri, the crop
         * rectangle and whether the crop succeeded.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }
}
