/*
 * Clips every draw of the image view to a rounded rectangle the size of the view.
 */
package com.telvinix.clapfindphone.location.info.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (the native ad's app icon).
 */
public class RoundedCornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    /**
     * An 8 dp radius in pixels: on a density-2.0 screen it is 16 px.
     */
    private final float radius = 8 * getResources().getDisplayMetrics().density;

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw because the view's size can change; the one Path object is reused
        // so onDraw allocates nothing.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
