/*
 * Paints each detected document corner as a filled circle joined by a line to its target point,
 * and keeps a capture screen's card border colored to match. TensorFlowHelper writes the corner
 * points, ok flags and per-corner colors, setCornerPoints derives the targets, and draw rebuilds
 * every paint from the color fields before painting. After each draw it posts a main-thread task.
 * That task resets the border to its normal theme color when no corner is set, or otherwise copies
 * the four corner colors onto the border. clearPoints drops all corners and posts a task that
 * clears the feedback message.
 */
package de.valvidex.core.capture.tensorflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.main.CaptureScreen;
import de.valvidex.core.ui.views.IDnowIDCardBorder;

/**
 * Draws the detected document corners and a line from each corner to its target position.
 */
public class IDnowTFOverlayView extends View {
    /**
     * Stroke paints draw the line from a target to its corner; fill paints draw the 20 px circle
     * at the corner. initPaints sets both from the matching color field.
     */
    public final Paint strokeTopLeft;
    public final Paint strokeTopRight;
    public final Paint strokeBottomLeft;
    public final Paint strokeBottomRight;
    /**
     * Corner points in overlay coordinates, written by TensorFlowHelper.processDetection; a null
     * corner is skipped by draw.
     */
    public PointF cornerTopLeft;
    public PointF cornerTopRight;
    public PointF cornerBottomLeft;
    public PointF cornerBottomRight;
    /**
     * Targets derived in setCornerPoints, 12 px inward from the given corners; they stay null
     * until all four corners are given.
     */
    public PointF targetTopLeft;
    public PointF targetTopRight;
    public PointF targetBottomLeft;
    public PointF targetBottomRight;
    public FeedbackListener uiFeedbackListener;
    /**
     * Set by TensorFlowHelper when a corner lies within 110 px of its target on the allowed side;
     * isInsideFrame accepts a contained box only when all four are true.
     */
    public boolean okTopLeft = false;
    public boolean okTopRight = false;
    public boolean okBottomLeft = false;
    public boolean okBottomRight = false;
    public final Paint fillTopLeft;
    public final Paint fillTopRight;
    public final Paint fillBottomLeft;
    public final Paint fillBottomRight;
    /**
     * ARGB colors chosen by colorForDistance; they start at 0, which is fully transparent, until a
     * detection sets them.
     */
    public int colorTopLeft;
    public int colorTopRight;
    public int colorBottomLeft;
    public int colorBottomRight;

    /**
     * All three constructors create the paints and zero the colors before initPaints, because
     * initPaints reads both.
     */
    public IDnowTFOverlayView(Context context) {
        super(context);
        this.strokeTopLeft = new Paint();
        this.strokeTopRight = new Paint();
        this.strokeBottomLeft = new Paint();
        this.strokeBottomRight = new Paint();
        this.fillTopLeft = new Paint();
        this.fillTopRight = new Paint();
        this.fillBottomLeft = new Paint();
        this.fillBottomRight = new Paint();
        colorTopLeft = 0;
        colorTopRight = 0;
        colorBottomLeft = 0;
        colorBottomRight = 0;
        initPaints();
    }

    public IDnowTFOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.strokeTopLeft = new Paint();
        this.strokeTopRight = new Paint();
        this.strokeBottomLeft = new Paint();
        this.strokeBottomRight = new Paint();
        this.fillTopLeft = new Paint();
        this.fillTopRight = new Paint();
        this.fillBottomLeft = new Paint();
        this.fillBottomRight = new Paint();
        colorTopLeft = 0;
        colorTopRight = 0;
        colorBottomLeft = 0;
        colorBottomRight = 0;
        initPaints();
    }

    public IDnowTFOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokeTopLeft = new Paint();
        this.strokeTopRight = new Paint();
        this.strokeBottomLeft = new Paint();
        this.strokeBottomRight = new Paint();
        this.fillTopLeft = new Paint();
        this.fillTopRight = new Paint();
        this.fillBottomLeft = new Paint();
        this.fillBottomRight = new Paint();
        colorTopLeft = 0;
        colorTopRight = 0;
        colorBottomLeft = 0;
        colorBottomRight = 0;
        initPaints();
    }

    /**
     * Static bridges through which OverlayRunnable reaches the private methods of this view.
     */
    public static void runSetBorderNormal(IDnowTFOverlayView view) {
        view.setBorderNormal();
    }

    public static void runApplyColors(IDnowTFOverlayView view) {
        view.applyColors();
    }

    public static void runClearMessage(IDnowTFOverlayView view) {
        view.clearMessage();
    }

    /**
     * Copies the four color fields into both paint sets with a 10 px stroke. draw calls it every
     * time, so color changes made between draws take effect, and style and width come back after a
     * reset in the previous draw.
     */
    public final void initPaints() {
        strokeTopLeft.setStyle(Paint.Style.STROKE);
        strokeTopLeft.setStrokeWidth(10.0F);
        strokeTopLeft.setColor(colorTopLeft);
        strokeTopRight.setStyle(Paint.Style.STROKE);
        strokeTopRight.setStrokeWidth(10.0F);
        strokeTopRight.setColor(colorTopRight);
        strokeBottomLeft.setStyle(Paint.Style.STROKE);
        strokeBottomLeft.setStrokeWidth(10.0F);
        strokeBottomLeft.setColor(colorBottomLeft);
        strokeBottomRight.setStyle(Paint.Style.STROKE);
        strokeBottomRight.setStrokeWidth(10.0F);
        strokeBottomRight.setColor(colorBottomRight);
        fillTopLeft.setStyle(Paint.Style.FILL);
        fillTopLeft.setColor(colorTopLeft);
        fillTopRight.setStyle(Paint.Style.FILL);
        fillTopRight.setColor(colorTopRight);
        fillBottomLeft.setStyle(Paint.Style.FILL);
        fillBottomLeft.setColor(colorBottomLeft);
        fillBottomRight.setStyle(Paint.Style.FILL);
        fillBottomRight.setColor(colorBottomRight);
    }

    public void setUiFeedbackListener(@Nullable FeedbackListener uiFeedbackListener) {
        this.uiFeedbackListener = uiFeedbackListener;
    }

    /**
     * Does nothing when every corner is already null, so repeated calls neither invalidate nor
     * queue another message-clearing task; targets and colors are kept.
     */
    public void clearPoints() {
        if (cornerTopLeft != null || cornerTopRight != null || cornerBottomLeft != null || cornerBottomRight != null) {
            cornerTopLeft = null;
            cornerTopRight = null;
            cornerBottomLeft = null;
            cornerBottomRight = null;
            okTopLeft = false;
            okTopRight = false;
            okBottomLeft = false;
            okBottomRight = false;
            postInvalidate();
            if (uiFeedbackListener != null) {
                // Code 0 makes OverlayRunnable clear the feedback text on the main thread.
                postToMainThread(new OverlayRunnable(this, 0));
            }
        }
    }

    /**
     * Targets need all four points; if any is null, all targets are cleared and draw skips every
     * corner. Example: topLeft (100, 200) gives target (112, 212) and bottomRight (500, 400) gives
     * (488, 388). No redraw is requested here, so the new targets appear on the next draw.
     */
    public void setCornerPoints(@Nullable PointF topLeft, @Nullable PointF topRight, @Nullable PointF bottomLeft, @Nullable PointF bottomRight) {
        if (topLeft != null && topRight != null && bottomLeft != null && bottomRight != null) {
            // Targets lie slightly inside the given corners
            targetTopLeft = new PointF(topLeft.x + 12.0F, topLeft.y + 12.0F);
            targetTopRight = new PointF(topRight.x + 12.0F, topRight.y - 12.0F);
            targetBottomLeft = new PointF(bottomLeft.x - 12.0F, bottomLeft.y + 12.0F);
            targetBottomRight = new PointF(bottomRight.x - 12.0F, bottomRight.y - 12.0F);
        } else {
            targetTopLeft = null;
            targetTopRight = null;
            targetBottomLeft = null;
            targetBottomRight = null;
        }

    }

    /**
     * Requires the listener to be a CaptureScreen, since it is cast directly.
     */
    private void clearMessage() {
        ((CaptureScreen) uiFeedbackListener).showFeedbackMessage("");
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        initPaints();
        if (cornerTopLeft != null && targetTopLeft != null) {
            canvas.drawCircle(cornerTopLeft.x, cornerTopLeft.y, 20.0F, fillTopLeft);
            canvas.drawLine(targetTopLeft.x, targetTopLeft.y, cornerTopLeft.x, cornerTopLeft.y, strokeTopLeft);
        } else {
            strokeTopLeft.reset();
            fillTopLeft.reset();
        }

        if (cornerTopRight != null && targetTopRight != null) {
            canvas.drawCircle(cornerTopRight.x, cornerTopRight.y, 20.0F, fillTopRight);
            canvas.drawLine(targetTopRight.x, targetTopRight.y, cornerTopRight.x, cornerTopRight.y, strokeTopRight);
        } else {
            strokeTopRight.reset();
            fillTopRight.reset();
        }

        if (cornerBottomLeft != null && targetBottomLeft != null) {
            canvas.drawCircle(cornerBottomLeft.x, cornerBottomLeft.y, 20.0F, fillBottomLeft);
            canvas.drawLine(targetBottomLeft.x, targetBottomLeft.y, cornerBottomLeft.x, cornerBottomLeft.y, strokeBottomLeft);
        } else {
            strokeBottomLeft.reset();
            fillBottomLeft.reset();
        }

        if (cornerBottomRight != null && targetBottomRight != null) {
            canvas.drawCircle(cornerBottomRight.x, cornerBottomRight.y, 20.0F, fillBottomRight);
            canvas.drawLine(targetBottomRight.x, targetBottomRight.y, cornerBottomRight.x, cornerBottomRight.y, strokeBottomRight);
        } else {
            strokeBottomRight.reset();
            fillBottomRight.reset();
        }

        // Each redraw queues one border update on the main thread, and only while a feedback
        // listener is set.
        if (uiFeedbackListener != null) {
            // Code 1 resets the border when no corner is set; code 2 copies the corner colors when
            // at least one is.
            if (cornerTopLeft == null && cornerTopRight == null && cornerBottomLeft == null && cornerBottomRight == null) {
                postToMainThread(new OverlayRunnable(this, 1));
            } else {
                postToMainThread(new OverlayRunnable(this, 2));
            }
        }
    }

    /**
     * Leaves the border alone while captureStep is 12 or the screen has no card border; otherwise
     * sets each border paint from the matching corner color and requests a redraw.
     */
    private void applyColors() {
        FeedbackListener ui = uiFeedbackListener;
        int tl = colorTopLeft;
        int tr = colorTopRight;
        int bl = colorBottomLeft;
        int br = colorBottomRight;
        CaptureScreen cs = (CaptureScreen) ui;
        if (cs.captureStep != 12) {
            IDnowIDCardBorder border = cs.idCardBorder;
            if (border != null) {
                ThemeColors.setPaintColor(border.topLeftPaint, tl);
                ThemeColors.setPaintColor(border.bottomLeftPaint, bl);
                ThemeColors.setPaintColor(border.topRightPaint, tr);
                ThemeColors.setPaintColor(border.bottomRightPaint, br);
                border.postInvalidate();
            }
        }
    }

    /**
     * Uses the same captureStep 12 and null-border guards as applyColors, but gives the whole
     * border one theme color.
     */
    private void setBorderNormal() {
        FeedbackListener ui = uiFeedbackListener;
        CaptureScreen cs = (CaptureScreen) ui;
        if (cs.captureStep != 12) {
            IDnowIDCardBorder border = cs.idCardBorder;
            if (border != null) {
                border.setColor(ThemeColors.getColor(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL));
            }
        }
    }

    /**
     * Builds a Handler on the main looper for each call, so the runnable runs on the main thread
     * whichever thread posts it.
     */
    public final void postToMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Three bands in pixels: up to 110 is optimal, above 110 up to 220 is near, and beyond that is
     * far. Example: 150 gives the near color. Callers pass Integer.MAX_VALUE to force the far
     * color. The 110 limit matches the ok threshold in TensorFlowHelper.
     */
    public final int colorForDistance(double distance) {
        return distance <= 110.0 ? ThemeColors.getColor(ThemeColors.ThemeColor.TF_DISTANCE_OPTIMAL) :
                (distance > 110.0 && distance <= 220.0 ? ThemeColors.getColor(ThemeColors.ThemeColor.TF_DISTANCE_NEAR) :
                        ThemeColors.getColor(ThemeColors.ThemeColor.TF_DISTANCE_FAR));
    }
}
