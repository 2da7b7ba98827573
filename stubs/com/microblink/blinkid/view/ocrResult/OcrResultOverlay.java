package com.microblink.blinkid.view.ocrResult;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.hardware.orientation.OrientationChangeListener;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.metadata.ocr.DisplayableOcrResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ID-scanning SDK's OcrResultOverlay (no registry serves the SDK): it draws the OCR dots it is given;
 * the recognition engine is not rebuilt, so none come.
 * <p>
 * Shows where the OCR reads: a dot on each read character (from the OCR result detections and the OCR results),
 * following the device orientation.
 */
public class OcrResultOverlay extends View implements OrientationChangeListener {

    /** dot radius in dp */
    private static final float DOT_RADIUS_DP = 3f;

    public final List<DisplayableOcrResult> results = new CopyOnWriteArrayList<>();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final float radius;

    public int hostActivityOrientation;

    public Orientation orientation;

    public OcrResultOverlay(Context context, int hostActivityOrientation, Orientation initialOrientation) {
        super(context);
        this.hostActivityOrientation = hostActivityOrientation;
        this.orientation = initialOrientation;
        this.radius = DOT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * Adds the points of an OCR result detection; they are drawn (and cleared) with the results.
     */
    public void addDetection(DisplayablePointsDetection detection) {
        results.add(new DisplayableOcrResult(new char[0], detection.points));
        postInvalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        this.hostActivityOrientation = orientation;
        postInvalidate();
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        this.orientation = orientation;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DisplayableOcrResult result : results) {
            drawDots(canvas, result.positions);
        }
    }

    private void drawDots(Canvas canvas, float[] points) {
        if (points == null) {
            return;
        }
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i] * getWidth(), points[i + 1] * getHeight(), radius, paint);
        }
    }
}
