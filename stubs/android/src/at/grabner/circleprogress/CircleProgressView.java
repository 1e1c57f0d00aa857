// Stand-in for at.grabner.circleprogress.CircleProgressView (not served).
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring filled clockwise from the top in proportion to value / maximum (full at or past the
 * maximum), with the value in its centre. The maximum starts at 100; a value above the allowed
 * maximum, once one is set, is cut down to it.
 */
public class CircleProgressView extends View {

    private static final int RIM_COLOR = 0xFFE0E0E0;
    private static final int FALLBACK_BAR_COLOR = 0xFF2196F3;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private float maxValue = 100f;
    /** Negative while no limit is set. */
    private float maxValueAllowed = -1f;
    private float value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only goes on to View in this stub, so XML settings such as the maximum or
     * colours have no effect, unlike the library's view, which reads its own styled attributes
     * from it.
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(RIM_COLOR);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(themeColor(context, android.R.attr.colorAccent, FALLBACK_BAR_COLOR));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(themeColor(context, android.R.attr.textColorPrimary, 0xFF000000));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMaxValueAllowed(float maxValueAllowed) {
        this.maxValueAllowed = maxValueAllowed;
        setValue(value);
    }

    public void setValue(float value) {
        this.value = maxValueAllowed >= 0 ? Math.min(value, maxValueAllowed) : value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0) return;

        float stroke = diameter * 0.08f;
        rimPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = (diameter - stroke) / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawOval(arcBounds, rimPaint);
        float fraction = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        if (fraction > 0f) canvas.drawArc(arcBounds, -90f, 360f * fraction, false, barPaint);

        textPaint.setTextSize(diameter * 0.25f);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(Math.round(value)), cx, baseline, textPaint);
    }
}
