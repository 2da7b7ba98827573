package com.microblink.blinkid.secured;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.microblink.blinkid.metadata.detection.quad.QuadDetection;
import com.microblink.blinkid.view.recognition.DetectionStatus;

/**
 * Stand-in for the ID-scanning SDK's QuadView (no registry serves the SDK): it draws the quads it is given; it detects
 * nothing itself.
 * <p>
 * Draws the outline (quad) that its detector finds over the camera view: while nothing is detected, a default
 * quad (centred, defaultWidth and defaultHeight as fractions of the view) in the default colour; a detected quad
 * in the detected colour. A movable quad moves to each new position over the animation duration; otherwise it
 * jumps there.
 */
public class QuadView extends View {

    /** outline width in dp */
    private static final float STROKE_WIDTH_DP = 3f;

    public final QuadDetector detector;

    public final double defaultWidth;

    public final double defaultHeight;

    public int hostScreenOrientation;

    public boolean movable;

    public long animationDuration;

    public int defaultQuadColor = Color.WHITE;

    public int detectedQuadColor = Color.WHITE;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** corners shown now (x, y of each, in normalized view coordinates, clockwise from top left) */
    public float[] corners;

    public boolean detected;

    public ValueAnimator animator;

    public QuadView(Context context, QuadDetector detector, double defaultWidth, double defaultHeight,
                    int hostScreenOrientation) {
        super(context);
        this.detector = detector;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.hostScreenOrientation = hostScreenOrientation;
        this.corners = defaultCorners();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setDefaultQuadColor(int color) {
        this.defaultQuadColor = color;
        postInvalidate();
    }

    public void setDetectedQuadColor(int color) {
        this.detectedQuadColor = color;
        postInvalidate();
    }

    /**
     * Shows a detection: a found document's outline, else the default quad again.
     */
    public void setQuadDetection(QuadDetection detection) {
        boolean found = detection != null && detection.corners != null && detection.corners.length >= 8
                && (detection.detectionStatus == DetectionStatus.SUCCESS
                || detection.detectionStatus == DetectionStatus.FALLBACK_SUCCESS);
        detected = found;
        moveTo(found ? detection.corners : defaultCorners());
    }

    private float[] defaultCorners() {
        float left = (float) ((1.0 - defaultWidth) / 2.0);
        float top = (float) ((1.0 - defaultHeight) / 2.0);
        float right = 1f - left;
        float bottom = 1f - top;
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    private void moveTo(float[] target) {
        if (animator != null) {
            animator.cancel();
        }
        if (!movable || animationDuration <= 0) {
            corners = target.clone();
            postInvalidate();
            return;
        }
        final float[] from = corners.clone();
        final float[] to = target.clone();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new CornerInterpolation(this, from, to));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] c = corners;
        if (c == null || c.length < 8) {
            return;
        }
        paint.setColor(detected ? detectedQuadColor : defaultQuadColor);
        Path path = new Path();
        path.moveTo(c[0] * getWidth(), c[1] * getHeight());
        for (int i = 2; i < 8; i += 2) {
            path.lineTo(c[i] * getWidth(), c[i + 1] * getHeight());
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Moves the shown corners from one position to another as the animation runs.
     */
    static final class CornerInterpolation implements ValueAnimator.AnimatorUpdateListener {
        final QuadView view;
        final float[] from;
        final float[] to;

        CornerInterpolation(QuadView view, float[] from, float[] to) {
            this.view = view;
            this.from = from;
            this.to = to;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float t = (float) animation.getAnimatedValue();
            float[] current = new float[to.length];
            for (int i = 0; i < to.length; i++) {
                float start = i < from.length ? from[i] : to[i];
                current[i] = start + (to[i] - start) * t;
            }
            view.corners = current;
            view.invalidate();
        }
    }
}
