// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart axis, as handed to value formatters.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
