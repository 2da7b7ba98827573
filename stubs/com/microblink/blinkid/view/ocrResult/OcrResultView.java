package com.microblink.blinkid.view.ocrResult;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.blinkid.metadata.ocr.DisplayableOcrResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ID-scanning SDK's OcrResultView (no registry serves the SDK): it draws the OCR results it is given;
 * the recognition engine is not rebuilt, so none come.
 * <p>
 * Draws the characters of the OCR results over the camera view, each at the place it was read.
 */
public class OcrResultView extends View {

    /** character size in sp */
    private static final float TEXT_SIZE_SP = 16f;

    public final List<DisplayableOcrResult> results = new CopyOnWriteArrayList<>();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int hostActivityOrientation;

    public OcrResultView(Context context, AttributeSet attrs, int hostActivityOrientation) {
        super(context, attrs);
        this.hostActivityOrientation = hostActivityOrientation;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setHostActivityOrientation(int orientation) {
        this.hostActivityOrientation = orientation;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DisplayableOcrResult result : results) {
            if (result.chars == null || result.positions == null) {
                continue;
            }
            for (int i = 0; i < result.chars.length && 2 * i + 1 < result.positions.length; i++) {
                canvas.drawText(result.chars, i, 1, result.positions[2 * i] * getWidth(),
                        result.positions[2 * i + 1] * getHeight(), paint);
            }
        }
    }
}
