/*
 * Exposes a single eagerly created instance with no state, and the private constructor blocks any
 * other instance.
 */
package de.talrato.c24.security.base;

public final class SecurityBaseSingleton {

    public static final SecurityBaseSingleton instance = new SecurityBaseSingleton();

    private SecurityBaseSingleton() {
    }
}
