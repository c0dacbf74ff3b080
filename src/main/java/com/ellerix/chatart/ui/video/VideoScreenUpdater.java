/*
 * Two-argument Compose function that re-runs the whole video screen. It captures the
 * HomeViewModel, seven callbacks of fixed Kotlin function types and a changed-flags int. On each
 * invocation it forwards all of them, followed by the Composer and Integer it receives, to one of
 * two VideoFragmentKt recompose helpers. The fields are final, so each recomposition sees the same
 * model and callbacks.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoScreenUpdater implements Function2 {
    public final HomeViewModel model;
    public final Function0 function;
    public final Function3 function1;
    public final Function0 function2;
    public final Function1 function3;
    public final Function1 function4;
    public final Function1 function5;
    /**
     * The callback fields differ in arity: function and function2 take no arguments, function3 to
     * function5 take one, and function1 and function6 take three; the constructor parameters
     * follow this same order.
     */
    public final Function3 function6;
    public final int changedFlags;
    public final int caseIndex;

    public VideoScreenUpdater(
            HomeViewModel model,
            Function0 function,
            Function3 function1,
            Function0 function2,
            Function1 function3,
            Function1 function4,
            Function1 function5,
            Function3 function6,
            int changedFlags,
            int caseIndex
    ) {
        // caseIndex is stored but never forwarded; it only selects the helper.
        this.caseIndex = caseIndex;
        this.model = model;
        this.function = function;
        this.function1 = function1;
        this.function2 = function2;
        this.function3 = function3;
        this.function4 = function4;
        this.function5 = function5;
        this.function6 = function6;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.recomposeVideoScreenWithFlags(
                        model,
                        function,
                        function1,
                        function2,
                        function3,
                        function4,
                        function5,
                        function6,
                        changedFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
            // Any caseIndex other than 0 calls recomposeVideoScreen with the identical argument
            // list.
            default:
                return VideoFragmentKt.recomposeVideoScreen(
                        model,
                        function,
                        function1,
                        function2,
                        function3,
                        function4,
                        function5,
                        function6,
                        changedFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
        }
    }
}
