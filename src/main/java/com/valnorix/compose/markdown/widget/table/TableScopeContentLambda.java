/*
 * Binds one Modifier to a content callback chosen by kind. On invoke, it passes that Modifier
 * along with the argument, cast to the receiver the chosen callback takes: RowScope, BodyScope or
 * TableScope. The same stored Modifier is reused on every call.
 */
package com.valnorix.compose.markdown.widget.table;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TableScopeContentLambda implements Function1 {
    /**
     * Kind order does not follow target numbering: kind 2 calls rowContent$lambda$1 and kind 6
     * calls rowContent$lambda$3, so check each branch rather than inferring it.
     */
    public final int kind;
    public final Modifier modifier;

    /**
     * The constructor takes Modifier first and kind second, the reverse of the field order.
     */
    public TableScopeContentLambda(Modifier modifier, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Kinds 1 and 7 need a BodyScope and kinds 4 and 5 a TableScope; all others, including any
        // value above 8, need a RowScope. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TableSampleKt.rowContent$lambda$0(modifier, (RowScope) p1);
            case 1:
                return TableSampleKt.bodyContent$lambda$0(modifier, (BodyScope) p1);
            case 2:
                return TableSampleKt.rowContent$lambda$1(modifier, (RowScope) p1);
            case 3:
                return TableSampleKt.rowContent$lambda$2(modifier, (RowScope) p1);
            case 4:
                return TableSampleKt.tableContent$lambda$0(modifier, (TableScope) p1);
            case 5:
                return TableSampleKt.tableContent$lambda$1(modifier, (TableScope) p1);
            case 6:
                return TableSampleKt.rowContent$lambda$3(modifier, (RowScope) p1);
            case 7:
                return TableSampleKt.bodyContent$lambda$1(modifier, (BodyScope) p1);
            case 8:
                return TableSampleKt.rowContent$lambda$4(modifier, (RowScope) p1);
            default:
                return TableSampleKt.rowContent$lambda$5(modifier, (RowScope) p1);
        }
    }
}
