/*
 * Supplies the singleton component to Hilt_App's manager; each get call builds a new
 * SingletonCImpl.
 */
package com.selrinor.chatai;

import dagger.hilt.android.internal.managers.ComponentSupplier;

class Hilt_App$1 implements ComponentSupplier {
    @Override
    public final Object get() {
        return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl();
    }

    public Hilt_App$1() {
    }
}
