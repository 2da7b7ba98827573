// Stand-in for MPAndroidChart: a pie or donut chart view that draws its data plainly and selects a slice on tap.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends View {
    private final PieChartRenderer renderer = new PieChartRenderer(this);
    private final Legend legend = new Legend();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View.OnTouchListener touchListener = new TapListener();
    private PieData data;
    private OnChartValueSelectedListener selectionListener;
    private Description description = new Description();
    private Highlight[] highlighted;
    private String noDataText = "No chart data available.";
    private boolean drawHole = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private float phaseY = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public PieChartRenderer getRenderer() {
        return renderer;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * The setting is only stored, and no touch turns this chart, unlike MPAndroidChart, where
     * enabled rotation lets a drag spin the pie.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Hole radius in percent of the chart radius. */
    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public View.OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    /** Radius of the unshifted slices: the view's half size less room for a highlighted slice. */
    public float getRadius() {
        float shift = data == null ? 0f : Utils.convertDpToPixel(data.getDataSet().getSelectionShift());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(width, height) / 2f - shift);
    }

    public MPPointF getCenterCircleBox() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return new MPPointF(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f);
    }

    /** Index of the highlighted slice, or -1. */
    public int getHighlightedIndex() {
        if (highlighted == null || highlighted.length == 0 || highlighted[0] == null) {
            return -1;
        }
        return (int) highlighted[0].getX();
    }

    /** Highlights slice x; with callListener the selection listener hears of it. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        int index = (int) x;
        if (data == null || dataSetIndex != 0 || index < 0 || index >= data.getDataSet().getEntryCount()) {
            highlighted = null;
        } else {
            highlighted = new Highlight[] {new Highlight(index, dataSetIndex)};
        }
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(data.getDataSet().getEntryForIndex(index), highlighted[0]);
            }
        }
        invalidate();
    }

    /** Sets the highlights without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Grows the slices from nothing to their full sweep. */
    public void animateY(int durationMillis, Easing easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Slice under the point, or -1 outside the ring. */
    int sliceIndexAt(float x, float y) {
        if (data == null) {
            return -1;
        }
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        MPPointF center = getCenterCircleBox();
        double distance = Math.hypot(x - center.x, y - center.y);
        float radius = getRadius();
        if (sum <= 0f || distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(y - center.y, x - center.x)) + 90.0 + 360.0) % 360.0;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phaseY;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        // No legend is drawn here, unlike MPAndroidChart, which draws the chart's legend beside
        // the data by default.
        renderer.drawData(canvas);
        renderer.drawLabels(canvas);
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            infoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), infoPaint);
            infoPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** A tap on a slice selects it, a second tap on it or a tap beside the ring clears the selection. */
    private final class TapListener implements View.OnTouchListener {
        private float downX;
        private float downY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTap && data != null) {
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    int index = sliceIndexAt(event.getX(), event.getY());
                    highlightValue(index == getHighlightedIndex() ? -1 : index, 0, true);
                }
            }
            return true;
        }
    }
}
