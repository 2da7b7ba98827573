/*
 * Custom view that draws one translucent filled circle whose opacity and size follow a
 * FlashAnimation created in setup. setup must run before the first draw, because draw uses the
 * paint and animation that setup assigns. The circle sits at relativeCenter scaled to the canvas
 * when that point lies in the unit square, and at the canvas middle otherwise.
 */
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a filled circle flash whose alpha and radius are animated. The flash is centered at the given
 * relative center if it lies within the view, otherwise in the middle of the view.
 */

public class SuccessFlashView extends View {

    @Nullable
    public PointF relativeCenter;
    public Paint paint;
    /**
     * Base opacity of the color, from 0 to 255, kept so the animated alpha can scale it without
     * losing the original.
     */
    public int alpha;
    public FlashAnimation animation;

    public SuccessFlashView(@NonNull Context context) {
        this(context, null, 0);
    }

    public SuccessFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessFlashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        final float circleCenterX;
        final float circleCenterY;
        // Example: (0.25, 0.5) on a 400 by 800 canvas gives the center (100, 400); (1.2, 0.5)
        // fails the inclusive range check and falls back to (200, 400).
        if (relativeCenter != null && isPointInRange(relativeCenter)) {
            circleCenterX = width * relativeCenter.x;
            circleCenterY = height * relativeCenter.y;
        } else {
            circleCenterX = width / 2F;
            circleCenterY = height / 2F;
        }
        // Uses half of the base alpha, scaled by the animated alpha: base 255 at peak 1 gives
        // (int) 127.5 = 127.
        paint.setAlpha((int) (alpha * animation.alpha / 2));
        // At animation radius 1 the circle's radius equals the full canvas height.
        canvas.drawCircle(circleCenterX, circleCenterY,
                canvas.getHeight() * animation.radius, paint);
    }

    private boolean isPointInRange(@NonNull final PointF relativeCenter) {
        return relativeCenter.x >= 0 && relativeCenter.x <= 1 && relativeCenter.y >= 0 && relativeCenter.y <= 1;
    }

    public void setup(@ColorInt final int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Extract the alpha channel as fade in/out animates alpha
        alpha = paint.getAlpha();
        animation = new FlashAnimation(this);
    }

    /**
     * Null or out-of-range points are accepted here and make draw use the middle; the change shows
     * on the next draw.
     */
    public void setRelativeCenter(final PointF relativeCenter) {
        this.relativeCenter = relativeCenter;
    }
}
