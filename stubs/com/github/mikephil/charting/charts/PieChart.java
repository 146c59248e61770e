// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve. The app's layouts hold one (the dashboard, the product page) but no code gives it data, so it is
// the view alone: it takes its place in the layout and draws no slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * With no data MPAndroidChart writes "No chart data available."; this stub draws nothing.
 */
public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
