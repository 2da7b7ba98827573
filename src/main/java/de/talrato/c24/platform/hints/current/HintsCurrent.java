/*
 * Cannot be instantiated; its only public member is a static NonInstantiable companion.
 */
package de.talrato.c24.platform.hints.current;

public final class HintsCurrent {

    private HintsCurrent() {
    }

    public static final NonInstantiable companion = new NonInstantiable(null);

}
