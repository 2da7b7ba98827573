/*
 * Single eagerly created instance with a private constructor and no state or methods.
 */
package de.talrato.c24.base.extensions;

public final class ExtensionsSingleton {
    public static final ExtensionsSingleton INSTANCE = new ExtensionsSingleton();

    private ExtensionsSingleton() {
    }
}
