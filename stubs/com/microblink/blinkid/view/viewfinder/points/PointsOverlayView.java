package com.microblink.blinkid.view.viewfinder.points;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;

/**
 * Stand-in for the ID-scanning SDK's PointsOverlayView (no registry serves the SDK): it draws the points it is given;
 * the recognition engine is not rebuilt, so none come.
 * <p>
 * Draws the points of the last points detection as dots over the camera view; a null detection clears them.
 */
public class PointsOverlayView extends View {

    /** dot radius in dp when none is given */
    private static final int DEFAULT_RADIUS_DP = 4;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final float radius;

    public int hostActivityOrientation;

    public DisplayablePointsDetection detection;

    public PointsOverlayView(Context context, AttributeSet attrs, int hostActivityOrientation) {
        this(context, attrs, hostActivityOrientation, DEFAULT_RADIUS_DP, Color.WHITE);
    }

    /**
     * @param radiusDp the dot radius in dp
     * @param color the dot colour
     */
    public PointsOverlayView(Context context, AttributeSet attrs, int hostActivityOrientation, int radiusDp, int color) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setDisplayablePointsDetection(DisplayablePointsDetection detection) {
        this.detection = detection;
        postInvalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        this.hostActivityOrientation = orientation;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DisplayablePointsDetection current = detection;
        if (current == null || current.points == null) {
            return;
        }
        float[] points = current.points;
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i] * getWidth(), points[i + 1] * getHeight(), radius, paint);
        }
    }
}
