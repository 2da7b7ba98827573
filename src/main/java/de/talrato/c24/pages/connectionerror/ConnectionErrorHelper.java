/*
 * Non-instantiable holder that exposes a single shared ArgsBuilder as Companion.
 */
package de.talrato.c24.pages.connectionerror;

public final class ConnectionErrorHelper {
    public static final ArgsBuilder Companion = new ArgsBuilder(null);

    private ConnectionErrorHelper() {
    }
}
