/*
 * Holds one shared instance, INSTANCE; the private constructor prevents creating any other.
 */
package de.talrato.c24.base.pockets.exceptions;

public final class PocketExceptionHolder {

    public static final PocketExceptionHolder INSTANCE = new PocketExceptionHolder();

    private PocketExceptionHolder() {
    }
}
