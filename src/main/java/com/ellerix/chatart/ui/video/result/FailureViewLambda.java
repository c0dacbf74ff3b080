/*
 * Holds the arguments of three different composable calls in one function object that Compose
 * invokes with a Composer and change flags. Each of the three constructors hard-codes its own
 * kind, so the constructor used decides which call is made. Kind 0 calls the VIP free-points view
 * in GenerateFailureViewKt, kind 1 a title view built from a resource value, and kind 2 the
 * TimePickerDialogDefaults call. The shared target field holds the click callback for kinds 0 and
 * 1 and the TimePickerDialogDefaults instance for kind 2.
 */
package com.ellerix.chatart.ui.video.result;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import smb.z.widget.foundation.TitleViewKt;

public final /* synthetic */ class FailureViewLambda implements Function2 {

    public final /* synthetic */ int kind;
    public final int value;
    public final Modifier modifier;
    /**
     * Typed as Object because its meaning depends on kind. invoke casts it back, so it must match
     * whatever the constructor that set kind stored in it.
     */
    public final Object target;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 0. The Modifier comes before the int here, while the kind-1 constructor takes the
     * int first; that order is what keeps the two int, Modifier and Function0 overloads apart.
     */
    public FailureViewLambda(Modifier modifier, int value, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.target = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return GenerateFailureViewKt.vipFreePointsRecomposeHighlighter(this.value, this.modifier, (Function0) this.target, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return TitleViewKt.updateTitleViewByResource(this.value, this.modifier, (Function0) this.target, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return TimePickerDialogDefaults.a((TimePickerDialogDefaults) this.target, this.value, this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    public FailureViewLambda(TimePickerDialogDefaults timePickerDialogDefaults, int value, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.target = timePickerDialogDefaults;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public FailureViewLambda(int value, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.target = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
