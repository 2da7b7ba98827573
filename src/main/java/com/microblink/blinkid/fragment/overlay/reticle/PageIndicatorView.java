package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A custom {@link View} that will draw page indicators for multi-page document support.
 */
public class PageIndicatorView extends View {

    public int activePage = 0;

    public int pageCount;

    public Paint paint;

    public float radius;

    public float spacing;

    /**
     * View constructor.
     *
     * @param context application {@link Context}
     */
    public PageIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * View constructor.
     *
     * @param context application {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public PageIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * View constructor.
     *
     * @param context application {@link Context}
     * @param attrs {@link AttributeSet}
     * @param defStyleAttr style attributes
     */
    public PageIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set the active page.
     *
     * @param page page that is currently active
     */
    public void setActivePage(int page) {
        // Does not invalidate, so the new page shows on the next draw.
        this.activePage = page;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        float centerY = canvas.getHeight() / 2f;
        float centerX = canvas.getWidth() / 2f;

        if (pageCount > 1) {
            // Circles before the middle are placed from the left. The rest mirror them from the
            // right, and an odd count puts the middle circle at the center.
            int middleCircle = pageCount / 2; //divisions

            for (int x = 0; x < pageCount; x++) {
                float translation;
                if (x < middleCircle) {
                    // Neighbouring centers are radius + spacing apart. With 4 pages the offsets
                    // are -1.5, -0.5, +0.5 and +1.5 steps; with 3 pages they are -1, 0 and +1.
                    translation = centerX - (radius + spacing) * (pageCount - 1 - 2 * x) / (float) 2;
                } else if (pageCount % 2 != 0 && x == middleCircle) {//pages are odd
                    translation = centerX;
                } else {
                    translation = centerX + (radius + spacing) * (pageCount - 1 - 2 * (pageCount - x - 1)) / (float) 2;
                }
                // In right-to-left layouts the index is mirrored, so page 0 lights the rightmost
                // circle. Inactive circles use alpha 60 of 255.
                if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    if (pageCount - x - 1 != activePage)
                        paint.setAlpha(60);
                    else
                        paint.setAlpha(255);//100%
                } else {
                    if (x != activePage)
                        paint.setAlpha(60);
                    else
                        paint.setAlpha(255);//100%
                }

                canvas.drawCircle(translation, centerY, radius, paint);
            }
        } else if (pageCount == 1) {
            // A single page gets one centered circle. Zero or fewer pages draw nothing.
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
