// Stand-in for MPAndroidChart: a text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
