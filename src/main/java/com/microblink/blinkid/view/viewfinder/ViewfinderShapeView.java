package com.microblink.blinkid.view.viewfinder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.microblink.blinkid.library.BlinkIdColors;

import de.c24.bankapp.R;

/**
 * A view representing a viewfinder shape which protects the area outside the shape
 */
public class ViewfinderShapeView extends View {

    /**
     * the type of shape
     */
    public final ShapeType shapeType;

    /**
     * corner radius of the rectangular shape in case ShapeType.RECTANGLE is selected
     */
    public final float cornerRadius;

    /**
     * Paint object for rendering the shape border
     */
    public final Paint borderPaint;

    /**
     * Paint object for rendering the shape inner part
     */
    public final Paint innerPaint;

    /**
     * Paint object for rendering the protected outer part
     */
    public final Paint outerPaint;

    /**
     * reusable clear xfermode
     */
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * Clear paint used together with clear xfermode for clearing part of the canvas off the selected
     * shape
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderShapeView(@NonNull final Context context) {
        this(context, null);
    }

    public ViewfinderShapeView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The resource defaults are read first so any attribute missing
     * from the markup or style falls back to them.
     */
    public ViewfinderShapeView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = getResources();
        // read default values from resources
        int defaultShapeTypeValue = res.getInteger(R.integer.mb_default_shape_type);
        int defaultInnerColor = ContextCompat.getColor(context, R.color.mb_default_selfie_overlay_shape_inner_color);
        int defaultOuterColor = ContextCompat.getColor(context, R.color.mb_default_selfie_overlay_shape_outer_color);
        int defaultBorderColor = ContextCompat.getColor(context, R.color.mb_default_selfie_overlay_shape_border_color);
        float defaultBorderWidth = res.getDimension(R.dimen.mb_default_selfie_overlay_shape_border_width);
        float defaultCornerRadius = res.getDimension(R.dimen.mb_default_selfie_overlay_shape_corner_radius);

        // read actual values from markup
        TypedArray a = context.obtainStyledAttributes(attrs, BlinkIdColors.viewfinderShapeViewAttrs, defStyleAttr, 0);
        // The indices are positions within BlinkIdColors.viewfinderShapeViewAttrs, so reordering
        // that array changes which value each read returns.
        int shapeTypeValue = a.getInteger(5, defaultShapeTypeValue);
        // convert to enum via value
        ShapeType shapeType = null;
        // If no ShapeType has a value equal to shapeTypeValue, shapeType stays null.
        for (ShapeType type : ShapeType.values()) {
            if (type.value == shapeTypeValue) {
                shapeType = type;
                break;
            }
        }
        this.shapeType = shapeType;

        cornerRadius = a.getDimension(2, defaultCornerRadius);
        int borderColor = a.getColor(0, defaultBorderColor);
        float borderWidth = a.getDimension(1, defaultBorderWidth);
        int innerColor = a.getColor(3, defaultInnerColor);
        int outerColor = a.getColor(4, defaultOuterColor);
        // Every read from the TypedArray must happen before it is recycled.
        a.recycle();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(innerColor);

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(outerColor);
    }

    @ColorInt
    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(@ColorInt final int borderColor) {
        borderPaint.setColor(borderColor);
        // Each setter only changes a Paint, so invalidate() is needed for the new value to show on
        // the next draw.
        invalidate();
    }

    @Dimension
    public float getBorderWidth() {
        return borderPaint.getStrokeWidth();
    }

    public void setBorderWidth(final float borderWidth) {
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @FloatRange(from = 0.0f, to = 1.0f)
    public float getInnerAlpha() {
        // Alpha is kept as 0..255 in the paint, so a value read back is rounded, e.g. 0.5 is
        // stored as 128 and read back as about 0.502.
        return innerPaint.getAlpha() / 255.0f;
    }

    @Keep
    public void setInnerAlpha(@FloatRange(from = 0.0f, to = 1.0f) final float innerAlpha) {
        // This changes only the alpha. A later setInnerColor replaces the alpha along with the
        // color.
        innerPaint.setAlpha(Math.round(255.0f * innerAlpha));
        invalidate();
    }

    @ColorInt
    public int getInnerColor() {
        return innerPaint.getColor();
    }

    public void setInnerColor(@ColorInt final int innerColor) {
        innerPaint.setColor(innerColor);
        invalidate();
    }

    @ColorInt
    public int getOuterColor() {
        return outerPaint.getColor();
    }

    public void setOuterColor(@ColorInt final int outerColor) {
        outerPaint.setColor(outerColor);
        invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The CLEAR hole is punched in this offscreen bitmap rather than the view canvas, so only
        // the outer fill is removed and whatever is behind the view shows through.
        Bitmap canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(canvasBitmap);

        // draw the outer color over the whole bitmap
        bitmapCanvas.drawPaint(outerPaint);

        // now create a hole in the area where we want the shape to be
        clearPaint.setXfermode(clearXfermode);
        clearPaint.setStyle(Paint.Style.FILL);
        // Offsets, e.g. for stroke width 4: the hole is inset 1 px, the fill 4 px, and the border
        // stroke is centred 2 px in so it covers 0..4 px and hides the edge left by the hole.
        drawShape(shapeType, bitmapCanvas, clearPaint, w, h, 1.0f);

        // fill the shape with desired color in a way that ensures that inner shape overlaps border
        drawShape(shapeType, bitmapCanvas, innerPaint, w, h, borderPaint.getStrokeWidth());
        // now draw borders
        drawShape(shapeType, bitmapCanvas, borderPaint, w, h, borderPaint.getStrokeWidth() / 2.0f);

        // Without this reset, the final drawBitmap would clear the view's canvas instead of
        // compositing onto it.
        clearPaint.setXfermode(null);

        // now render the bitmap to the view's canvas
        canvas.drawBitmap(canvasBitmap, 0.0f, 0.0f, clearPaint);
    }

    /**
     * A positive offset shrinks the shape evenly on every side. The circle is inscribed in the
     * smaller dimension, e.g. 1080x1920 gives radius 540 minus offset.
     */
    public final void drawShape(final ShapeType shape, final Canvas canvas, final Paint paint, final float width, final float height, final float offset) {
        switch (shape) {
            case CIRCLE:
                float minDim = Math.min(width, height);
                canvas.drawCircle(width / 2.0f, height / 2.0f, minDim/2.0f - offset, paint);
                break;
            case RECTANGLE:
                RectF shapeRect = new RectF(offset, offset, width-offset, height-offset);
                // The same cornerRadius is used for every offset, so the inner passes are not
                // rounded concentrically.
                canvas.drawRoundRect(shapeRect, cornerRadius, cornerRadius, paint);
                break;
            default:
                break;
        }
    }
}
