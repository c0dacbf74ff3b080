/*
 * Each get() builds a fresh RestrictedComponentContainer from the component and runtime and passes
 * it to the component's factory. Nothing is cached, so every call invokes the factory again.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class c_2 implements Provider {
    public final ComponentRuntime a;
    public final Component b;

    public c_2(ComponentRuntime componentRuntime, Component component) {
        this.a = componentRuntime;
        this.b = component;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Component component = this.b;
        return component.f.create(new RestrictedComponentContainer(component, this.a));
    }
}
