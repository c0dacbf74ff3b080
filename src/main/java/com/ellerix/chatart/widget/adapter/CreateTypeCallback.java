/*
 * Turns a three-argument Kotlin callback into a call on CreateTypeAdapter, carrying the adapter
 * and the CreateBoxBean it was built for. Mode 0 goes to onBoxSelected and any other value to
 * onOptionSelected.
 */
package com.ellerix.chatart.widget.adapter;

import com.ellerix.chatart.entity.old.CreateBoxBean;

import kotlin.jvm.functions.Function3;

public final class CreateTypeCallback implements Function3 {

    // selects which adapter handler receives the selection
    public final int mode;
    public final CreateTypeAdapter adapter;
    public final CreateBoxBean bean;

    public CreateTypeCallback(CreateTypeAdapter adapter, CreateBoxBean bean, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // All three arguments are cast and unboxed before the mode is checked. A null Integer or a
        // non-String middle argument throws whatever the mode.
        int integer = (Integer) o;
        String s = (String) o1;
        int integer2 = (Integer) o2;
        switch (mode) {
            case 0:
                return CreateTypeAdapter.onBoxSelected(adapter, bean, integer, s, integer2);
            default:
                return CreateTypeAdapter.onOptionSelected(adapter, bean, integer, s, integer2);
        }
    }
}
