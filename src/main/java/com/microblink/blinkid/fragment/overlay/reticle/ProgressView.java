/*
 * Draws a ring that fills once, and then a brighter 45 degree segment that travels around it.
 * setup builds the paint and ProgressAnimator and registers ProgressEndListener, which loops the
 * set through ProgressTask. setAnimationEnabled starts that loop or cancels it and clears all
 * values. draw paints a base arc up to rotation*360 degrees at half alpha, then the segment
 * starting at sweep*360 degrees.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.c24.bankapp.R;

public class ProgressView
    extends View
{
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Paint paint;
    public ProgressAnimator animator;
    public ProgressTask restartTask;
    public boolean animationEnabled = true;
    public RectF arcBounds = null;
    /**
     * Base alpha read from the paint in setup. It is restored before each base arc because draw
     * also changes the paint's alpha for the segment.
     */
    public int alpha;
    public Float margin;

    public ProgressView(@NonNull Context context)
    {
        this(context, null);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setAnimationEnabled(boolean animationEnabled)
    {
        this.animationEnabled = animationEnabled;
        // Reads animator, so setup must have run before this is called.
        if(this.animationEnabled && !animator.animatorSet.isStarted())
        {
            handler.post(new ProgressTask(this, 0));
        }
        else if (!this.animationEnabled)
        {
            // stop the animation and restore its initial state
            ProgressAnimator animator = this.animator;
            // Cancelling a started set also runs ProgressEndListener, so the resets come after
            // cancel to overwrite its values. The task that listener posts then sees animation
            // disabled and stops.
            animator.animatorSet.cancel();
            animator.sweep = 0f;
            animator.rotation = 0f;
            animator.alpha = 0;
        }
    }

    public void setup (@ColorInt int color)
    {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setAlpha(0x7F);
        paint.setStrokeWidth(6.0f);
        paint.setAntiAlias(true);
        margin = getContext().getResources().getDimension(R.dimen.mb_inner_reticle_margin);
        alpha = paint.getAlpha();

        animator = new ProgressAnimator(this);
        ProgressEndListener listener = new ProgressEndListener(this);
        animator.animatorSet.addListener(listener);
    }

    @Override
    public final void draw (Canvas canvas)
    {
        super.draw(canvas);
        if (arcBounds == null)
        {
            // Computed only on the first draw, as a square of side 2*margin around the canvas
            // centre.
            arcBounds = new RectF(canvas.getWidth() / 2f - margin, canvas.getHeight() / 2f - margin, canvas.getWidth() / 2f + margin, canvas.getHeight() / 2f + margin);
        }

        float arcSweep, arcAngle;

        arcSweep = animator.sweep * 360f;
        arcAngle = animator.rotation * 360f;
        paint.setAlpha(alpha);
        canvas.drawArc(arcBounds, 0f, arcAngle, false, paint);
        // animator.alpha is 0 on the first loop and after a reset, which hides the segment while
        // the ring fills. From then on it is 1, giving 255. At sweep 0.5, the segment covers 180
        // to 225 degrees.
        paint.setAlpha(255 * animator.alpha);
        canvas.drawArc(arcBounds, arcSweep, 45f, false, paint);
    }
}
