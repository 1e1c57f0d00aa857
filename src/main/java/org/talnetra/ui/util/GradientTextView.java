package org.talnetra.ui.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import org.talnetra.R;

/**
 * TextView whose text is painted with a horizontal gradient, from the text colour set on it (by
 * its text appearance) on the left to the app's cyan on the right.
 */
public class GradientTextView extends TextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader spans the view's width, so it is rebuilt each time the view is laid out.
        getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0,
                getCurrentTextColor(), getResources().getColor(R.color.mainCyan),
                Shader.TileMode.CLAMP));
    }
}
