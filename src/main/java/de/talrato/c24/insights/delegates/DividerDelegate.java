/*
 * Stateless singleton; INSTANCE is its only instance, as the constructor is private.
 */
package de.talrato.c24.insights.delegates;

public final class DividerDelegate {
    public static final DividerDelegate INSTANCE = new DividerDelegate();

    private DividerDelegate() {
    }
}
