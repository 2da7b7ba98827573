// Stand-in for MPAndroidChart: writes a slice value as a percentage of the chart's total.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;

import java.text.DecimalFormat;

public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    public String getFormattedValue(float value) {
        PieData data = chart == null ? null : chart.getData();
        float sum = data == null ? 0f : data.getYValueSum();
        // MPAndroidChart formats the value as given; this stub turns it into a share.
        float percent = sum == 0f ? 0f : value / sum * 100f;
        return format.format(percent) + " %";
    }
}
