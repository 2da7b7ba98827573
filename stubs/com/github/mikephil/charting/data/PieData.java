// Stand-in for MPAndroidChart: the data of a pie chart, one data set and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private PercentFormatter valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Sum of all slice values; a slice's share of the circle is its value over this sum. */
    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            sum += Math.abs(dataSet.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
