/*
 * One Function1 class routes two kinds of GradeFirstActivity events to static handlers, with the
 * held activity passed first. The action code given at construction picks the handler and fixes
 * how the argument is cast.
 */
package com.ellerix.chatart.ui.grade;

import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class GradeFirstCallback implements Function1 {
    public final int action;

    public final GradeFirstActivity activity;

    public GradeFirstCallback(GradeFirstActivity gradeFirstActivity, int i) {
        this.action = i;
        this.activity = gradeFirstActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Action 0 casts the argument to UiState for the state handler. Any other code treats it
        // as a TextView click for the agree handler, and a mismatched argument throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                return GradeFirstActivity.handleUiState(this.activity, (UiState) obj);
            default:
                return GradeFirstActivity.handleAgreeClick(this.activity, (TextView) obj);
        }
    }
}
