/*
 * Wraps one of three composable targets as a two-argument function that takes a Composer and an
 * int. Two of them are task dialog hosts that take a flag and two Function0 values. The third is a
 * markdown table cell renderer that takes a cell, a flag and a theme.
 */
package com.ellerix.chatart.ui.video.classification;

import androidx.compose.runtime.Composer;

import com.valnorix.compose.markdown.core.renders.TableCellRenderer;
import com.valnorix.compose.markdown.style.MarkdownTheme;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.vladsch.flexmark.ext.tables.TableCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarkdownCellComposable implements Function2 {
    // Selects which composable the call is forwarded to
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    /**
     * Sets kind to 2, so the cell and theme reach the default, renderer branch.
     */
    public MarkdownCellComposable(TableCell tableCell, boolean z, MarkdownTheme markdownTheme) {
        this.kind = 2;
        this.target = tableCell;
        this.flag = z;
        this.extra = markdownTheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return VideoClassificationActivityKt.showCenteredTaskDialogHost(this.flag, (Function0) this.target, (Function0) this.extra, composer, iIntValue);
            case 1:
                return FestivalVideoUiKt.showCenteredTaskDialog(this.flag, (Function0) this.target, (Function0) this.extra, composer, iIntValue);
            default:
                return TableCellRenderer.a((TableCell) this.target, this.flag, (MarkdownTheme) this.extra, composer, iIntValue);
        }
    }

    /**
     * Used for the dialog cases. A kind other than 0 or 1 here sends the Function0 values to the
     * default branch, where the TableCell cast throws ClassCastException.
     */
    public MarkdownCellComposable(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.flag = z;
        this.target = function0;
        this.extra = function02;
    }
}
