/*
 * Answers whether a List contains a given class, boxed as a Boolean: selector 0 checks for
 * String.class and any other selector checks for Throwable.class.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.util.List;

public final class d_2 implements Function {
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        int i = this.a;
        // Input must be a List; anything else throws ClassCastException, and null throws
        // NullPointerException at contains.
        List list = (List) input;
        switch (i) {
            case 0:
                int classInitTrigger = FuturesGetChecked.a;
                return Boolean.valueOf(list.contains(String.class));
            default:
                int classInitTrigger2 = FuturesGetChecked.a;
                return Boolean.valueOf(list.contains(Throwable.class));
        }
    }
}
