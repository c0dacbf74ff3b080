/*
 * Carries values from a table's measure pass into its placement step. When the layout calls it
 * with a Placeable.PlacementScope, it passes the stored measure result, subcompose scope, border,
 * density, and column and row counts, plus that scope, to placeTable, and returns the result.
 */
package com.valnorix.compose.markdown.widget.table;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class TablePlacementLambda implements Function1 {
    public final TableMeasureResult measureResult;
    /**
     * Holds the SubcomposeMeasureScope from the measure pass, not a layout; the field is named
     * after that receiver.
     */
    public final SubcomposeMeasureScope SubcomposeLayout;
    public final TableBorder border;
    public final Density density;
    public final int columnCount;
    public final int rowCount;

    public TablePlacementLambda(TableMeasureResult tableMeasureResult, SubcomposeMeasureScope $this$SubcomposeLayout, TableBorder tableBorder, Density density, int columnCount, int rowCount) {
        this.measureResult = tableMeasureResult;
        this.SubcomposeLayout = $this$SubcomposeLayout;
        this.border = tableBorder;
        this.density = density;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A non-PlacementScope argument throws ClassCastException here, before placeTable runs.
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) p1;
        return TableKt.placeTable(measureResult, SubcomposeLayout, border, density, columnCount, rowCount, $this$layout);
    }
}
