// Stand-in for MPAndroidChart: draws the slices, the hole and the slice labels of a PieChart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChartRenderer {
    private final PieChart chart;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();

    public PieChartRenderer(PieChart chart) {
        this.chart = chart;
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        entryLabelsPaint.setColor(Color.WHITE);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintEntryLabels() {
        return entryLabelsPaint;
    }

    /** Draws each slice clockwise from twelve o'clock, the highlighted one pushed out by the selection shift. */
    public void drawData(Canvas canvas) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        MPPointF center = chart.getCenterCircleBox();
        float radius = chart.getRadius();
        float holeRadius = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        float shift = Utils.convertDpToPixel(set.getSelectionShift());
        float gapAngle = set.getEntryCount() > 1 && radius > 0f
                ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
        int highlighted = chart.getHighlightedIndex();
        // Starts at a fixed 270 degrees; MPAndroidChart starts at the chart's rotation angle,
        // which defaults to 270, so a rotated chart is drawn unrotated here.
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * chart.getPhaseY();
            float start = angle + gapAngle / 2f;
            float drawnSweep = sweep - gapAngle;
            angle += sweep;
            if (drawnSweep <= 0f) {
                continue;
            }
            // The highlighted slice is pushed out in this same pass; MPAndroidChart draws every
            // slice unshifted here and redraws highlighted ones in drawHighlighted.
            float r = i == highlighted ? radius + shift : radius;
            outer.set(center.x - r, center.y - r, center.x + r, center.y + r);
            path.reset();
            if (drawnSweep >= 360f) {
                path.addCircle(center.x, center.y, r, Path.Direction.CW);
                if (holeRadius > 0f) {
                    path.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
                }
            } else {
                path.arcTo(outer, start, drawnSweep, true);
                if (holeRadius > 0f) {
                    inner.set(center.x - holeRadius, center.y - holeRadius, center.x + holeRadius, center.y + holeRadius);
                    path.arcTo(inner, start + drawnSweep, -drawnSweep);
                } else {
                    path.lineTo(center.x, center.y);
                }
                path.close();
            }
            slicePaint.setColor(set.getColor(i));
            canvas.drawPath(path, slicePaint);
        }
        // In MPAndroidChart the hole is drawn in drawExtras together with a transparent circle
        // around it, which this stub never draws.
        if (holeRadius > 0f && Color.alpha(chart.getHoleColor()) > 0) {
            holePaint.setColor(chart.getHoleColor());
            canvas.drawCircle(center.x, center.y, holeRadius, holePaint);
        }
    }

    /** Writes each slice's label, and its value where the data set draws values, in the middle of the slice. */
    public void drawLabels(Canvas canvas) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        MPPointF center = chart.getCenterCircleBox();
        float radius = chart.getRadius();
        float holeRadius = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        float labelRadius = holeRadius > 0f ? (radius + holeRadius) / 2f : radius * 0.7f;
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(Utils.convertDpToPixel(data.getValueTextSize()));
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / sum * 360f * chart.getPhaseY();
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float x = center.x + (float) Math.cos(middle) * labelRadius;
            float y = center.y + (float) Math.sin(middle) * labelRadius;
            String label = entry.getLabel();
            // Any non-null label is drawn; MPAndroidChart draws entry labels only when the chart
            // enables them, and this stub draws no icons.
            if (label != null) {
                canvas.drawText(label, x, y - (entryLabelsPaint.ascent() + entryLabelsPaint.descent()) / 2f, entryLabelsPaint);
                y += entryLabelsPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                String value = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(entry.getValue())
                        : String.valueOf(entry.getValue());
                canvas.drawText(value, x, y - (valuePaint.ascent() + valuePaint.descent()) / 2f, valuePaint);
            }
        }
    }
}
