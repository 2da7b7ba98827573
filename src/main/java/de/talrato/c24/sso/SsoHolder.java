/*
 * Cannot be instantiated; it exposes one Companion instance built with a null argument.
 */
package de.talrato.c24.sso;

public final class SsoHolder {
    private SsoHolder() {

    }

    public static final SsoNavigationDirections Companion = new SsoNavigationDirections(null);
}
