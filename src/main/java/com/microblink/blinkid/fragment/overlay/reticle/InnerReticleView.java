/*
 * Draws four 45 degree arcs around the view's centre and animates them growing and turning. setup
 * must be called first, because it builds the paint, reads the margin and creates the
 * InnerReticleAnimator with an InnerReticleEndListener that loops the animation.
 * setAnimationEnabled either starts the loop through InnerReticleTask or cancels it and restores
 * the first-run timing. draw reads sweep and rotation on every frame.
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

public class InnerReticleView
    extends View
{
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Paint paint;
    public InnerReticleAnimator animator;
    /**
     * The queued mode 1 task, kept so that a newer restart can remove it.
     */
    public InnerReticleTask restartTask;
    public boolean animationEnabled = true;
    public RectF arcBounds = null;
    public Float margin;

    public InnerReticleView(@NonNull Context context)
    {
        this(context, null);
    }

    public InnerReticleView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public InnerReticleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationEnabled(boolean animationEnabled)
    {
        this.animationEnabled = animationEnabled;
        // Reads animator, so setup must have run before this is called.
        if (this.animationEnabled && !animator.animatorSet.isStarted())
        {
            handler.post(new InnerReticleTask(this, 0));
        }
        else if (!this.animationEnabled)
        {
            // stop the animation and restore its initial state
            InnerReticleAnimator animator = this.animator;
            // Cancelling a started AnimatorSet also notifies its end listeners, so
            // InnerReticleEndListener sets its loop values first. The resets below run afterwards
            // and take effect, and the task it posts finds animation disabled and does nothing.
            animator.animatorSet.cancel();
            animator.rotation = 0f;
            animator.sweep = 0f;
            animator.rotationAnimator.setStartDelay(2000);
            animator.sweepAnimator.setDuration(1400);
            animator.sweepAnimator.setStartDelay(400);
        }
    }

    public void setup (@ColorInt int color)
    {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // 0x7F is about half of the full alpha of 255.
        paint.setAlpha(0x7F);
        paint.setStrokeWidth(7.0f);
        paint.setAntiAlias(true);
        margin = getContext().getResources().getDimension(R.dimen.mb_inner_reticle_margin);

        animator = new InnerReticleAnimator(this);
        InnerReticleEndListener listener = new InnerReticleEndListener(this);
        animator.animatorSet.addListener(listener);
    }

    @Override
    public final void draw (Canvas canvas)
    {
        super.draw(canvas);
        if (arcBounds == null)
        {
            // Built once, on the first draw, as a square of side 2*margin centred in the canvas.
            // With a margin of 40 px on a 200 x 200 canvas, it spans 60 to 140 on both axes.
            arcBounds = new RectF(canvas.getWidth() / 2f - margin, canvas.getHeight() / 2f - margin, canvas.getWidth() / 2f + margin, canvas.getHeight() / 2f + margin);
        }

        float arc1sweep = 0f, arc2sweep = 0f, arc1angle = 0f, arc2angle = 0f;

        arc1sweep = animator.sweep * 45f;
        arc2sweep = animator.sweep * 45f;
        // At sweep 1 and rotation 0, the four arcs span 67.5–112.5, 157.5–202.5, 247.5–292.5 and
        // 337.5–382.5 degrees, each centred on an axis. At sweep 0 the arcs have no length. The
        // pattern repeats every 90 degrees, so the 180 degree turn ending at rotation 1 looks the
        // same as rotation 0, and resetting the loop shows no jump.
        arc1angle = animator.rotation * 180f + animator.sweep * 67.5f;
        arc2angle = animator.rotation * 180f + animator.sweep * 157.5f;
        canvas.drawArc(arcBounds, arc1angle, arc1sweep, false, paint);
        canvas.drawArc(arcBounds, arc2angle, arc2sweep, false, paint);

        arc1angle = animator.rotation * 180f + animator.sweep * 247.5f;
        arc2angle = animator.rotation * 180f + animator.sweep * 337.5f;
        canvas.drawArc(arcBounds, arc1angle, arc1sweep, false, paint);
        canvas.drawArc(arcBounds, arc2angle, arc2sweep, false, paint);
    }
}
