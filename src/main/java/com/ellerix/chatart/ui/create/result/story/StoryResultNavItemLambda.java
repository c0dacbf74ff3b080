/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * Composer and a boxed change mask. The six-argument constructor fixes variant 2 and stores a
 * TextStyle, NavigationItemColors and a Function2 content lambda for the NavigationItemKt branch.
 * The seven-argument constructor takes the variant explicitly and stores three Function0 callbacks
 * for the two StoryResultUiKt operate-layout branches. The fields are typed Object or Function so
 * that both shapes fit the same slots.
 */
package com.ellerix.chatart.ui.create.result.story;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultNavItemLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final boolean enabled;
    /**
     * Typed Object because it carries a TextStyle for the default branch and a Function0 for
     * branches 0 and 1; each branch casts it back to the type it expects.
     */
    public final Object first;
    public final Object second;
    public final boolean checked;
    /**
     * Function is the common supertype of the Function2 content lambda and the Function0 callback
     * that can be stored here.
     */
    public final Function third;
    public final int index;

    public StoryResultNavItemLambda(boolean enabled, TextStyle textStyle, NavigationItemColors colors, boolean checked, Function2 content, int index) {
        this.variant = 2;
        this.enabled = enabled;
        this.first = textStyle;
        this.second = colors;
        this.checked = checked;
        this.third = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return StoryResultUiKt.renderOperateLayout(enabled, checked, first, second, third, index, composer, changed);
                }
            case 1:
                {
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return StoryResultUiKt.rerenderOperateLayoutAlt(enabled, checked, first, second, third, index, composer, changed);
                }
            default:
                {
                    TextStyle textStyle = (TextStyle) this.first;
                    NavigationItemColors colors = (NavigationItemColors) this.second;
                    Function2 content = (Function2) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return NavigationItemKt.o(enabled, textStyle, colors, checked, content, index, composer, changed);
                }
        }
    }

    /**
     * Callers must pass 0 or 1 as the variant here, because the default branch would cast these
     * Function0 values to TextStyle and NavigationItemColors.
     */
    public StoryResultNavItemLambda(boolean enabled, boolean checked, Function0 first, Function0 second, Function0 third, int index, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.checked = checked;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }
}
