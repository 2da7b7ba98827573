/*
 * Exposes one shared ArgsDefaults, built with a null argument, through a static field; the class
 * cannot be instantiated.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident;

public final class UnpairedAutoIdentPages {
    public static final ArgsDefaults factory = new ArgsDefaults(null);

    private UnpairedAutoIdentPages() {
    }
}
