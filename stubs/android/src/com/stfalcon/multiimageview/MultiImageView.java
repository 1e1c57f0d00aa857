// Stand-in for com.stfalcon.multiimageview.MultiImageView (not served).
package com.stfalcon.multiimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to four images as one: one fills the view, two split it in halves, three give a left
 * half and two right quarters, four give quarters. Each image is cropped to its part; the whole is
 * clipped to the shape. With no image added the view shows its own drawable.
 */
public class MultiImageView extends ImageView {

    private static final int MAX_IMAGES = 4;

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private Shape shape = Shape.RECTANGLE;

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShape(@NonNull Shape shape) {
        this.shape = shape;
        invalidate();
    }

    /** Adds an image; past four the oldest one makes room. */
    public void addImage(@NonNull Bitmap bitmap) {
        bitmaps.add(bitmap);
        if (bitmaps.size() > MAX_IMAGES) bitmaps.remove(0);
        invalidate();
    }

    /** Removes every added image, so the view shows its own drawable again. */
    public void clear() {
        bitmaps.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (bounds.width() <= 0 || bounds.height() <= 0) return;

        int save = canvas.save();
        if (shape == Shape.CIRCLE) {
            clip.reset();
            clip.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f,
                    Path.Direction.CW);
            canvas.clipPath(clip);
        }
        if (bitmaps.isEmpty()) {
            super.onDraw(canvas);
        } else {
            drawImages(canvas);
        }
        canvas.restoreToCount(save);
    }

    private void drawImages(Canvas canvas) {
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float midX = bounds.centerX();
        float midY = bounds.centerY();
        switch (bitmaps.size()) {
            case 1:
                drawCropped(canvas, bitmaps.get(0), new RectF(left, top, right, bottom));
                break;
            case 2:
                drawCropped(canvas, bitmaps.get(0), new RectF(left, top, midX, bottom));
                drawCropped(canvas, bitmaps.get(1), new RectF(midX, top, right, bottom));
                break;
            case 3:
                drawCropped(canvas, bitmaps.get(0), new RectF(left, top, midX, bottom));
                drawCropped(canvas, bitmaps.get(1), new RectF(midX, top, right, midY));
                drawCropped(canvas, bitmaps.get(2), new RectF(midX, midY, right, bottom));
                break;
            default:
                drawCropped(canvas, bitmaps.get(0), new RectF(left, top, midX, midY));
                drawCropped(canvas, bitmaps.get(1), new RectF(midX, top, right, midY));
                drawCropped(canvas, bitmaps.get(2), new RectF(left, midY, midX, bottom));
                drawCropped(canvas, bitmaps.get(3), new RectF(midX, midY, right, bottom));
                break;
        }
    }

    /** Draws the centre part of the bitmap that has the target's proportions, filling the target. */
    private void drawCropped(Canvas canvas, Bitmap bitmap, RectF target) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) return;
        float targetRatio = target.width() / target.height();
        Rect source;
        if ((float) width / height > targetRatio) {
            int cropWidth = Math.max(1, Math.round(height * targetRatio));
            int x = (width - cropWidth) / 2;
            source = new Rect(x, 0, x + cropWidth, height);
        } else {
            int cropHeight = Math.max(1, Math.round(width / targetRatio));
            int y = (height - cropHeight) / 2;
            source = new Rect(0, y, width, y + cropHeight);
        }
        canvas.drawBitmap(bitmap, source, target, paint);
    }

    public enum Shape {
        /** No clipping (the default). */
        RECTANGLE,
        CIRCLE
    }
}
