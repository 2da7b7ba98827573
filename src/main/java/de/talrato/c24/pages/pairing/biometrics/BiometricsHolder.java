/*
 * Holds one shared static Companion instance; the private constructor blocks instantiation.
 */
package de.talrato.c24.pages.pairing.biometrics;

public final class BiometricsHolder {
    public static final NonInstantiable Companion = new NonInstantiable(null);

    private BiometricsHolder() {
    }
}
