/*
 * Keeps one static NonInstantiable instance, and the private constructor stops instances of the
 * holder.
 */
package de.talrato.c24.security;

public final class SecurityHolder {

    public static final NonInstantiable companion = new NonInstantiable(null);

    private SecurityHolder() {
    }
}
