// Stand-in for MPAndroidChart's LineDataSet: the points of one line and its colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> values;
    private int color = Color.BLACK;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
    }

    public void addEntry(Entry e) {
        values.add(e);
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
