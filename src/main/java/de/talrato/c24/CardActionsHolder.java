/*
 * Exposes one shared NonInstantiable instance; the private constructor blocks creating holder
 * objects.
 */
package de.talrato.c24;

public final class CardActionsHolder {
    public static final NonInstantiable companion = new NonInstantiable(null);

    private CardActionsHolder() {
    }
}
