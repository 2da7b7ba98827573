/*
 * Exposes one shared FragmentArgsBuilder, built with a null argument, through a static field; the
 * class cannot be instantiated.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading;

public final class AutoIdentLoadingPages {
    public static final FragmentArgsBuilder factory = new FragmentArgsBuilder(null);

    private AutoIdentLoadingPages() {
    }
}
