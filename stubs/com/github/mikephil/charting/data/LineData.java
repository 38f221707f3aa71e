// Stand-in for MPAndroidChart's LineData: the lines a LineChart draws.
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet[] sets;

    public LineData(LineDataSet... sets) {
        this.sets = sets;
    }

    public int getDataSetCount() {
        return sets.length;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return sets[index];
    }

    public void addEntry(Entry e, int dataSetIndex) {
        sets[dataSetIndex].addEntry(e);
    }
}
