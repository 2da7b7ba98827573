/*
 * Singleton holding no state; the private constructor allows only INSTANCE.
 */
package de.talrato.c24.base.util;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
