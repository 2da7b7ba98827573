/*
 * Exposes one static NonInstantiable instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary;

public final class TextNecessaryHolder {
    public static final NonInstantiable INSTANCE = new NonInstantiable(null);

    private TextNecessaryHolder() {
    }
}
