/*
 * Stateless singleton exposed as INSTANCE; it cannot be constructed elsewhere.
 */
package de.talrato.c24.insights.delegates;

public final class HeaderDelegate {
    public static final HeaderDelegate INSTANCE = new HeaderDelegate();

    private HeaderDelegate() {
    }
}
