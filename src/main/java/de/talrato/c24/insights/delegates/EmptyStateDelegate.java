/*
 * Holds no state and exposes its only object as INSTANCE.
 */
package de.talrato.c24.insights.delegates;

public final class EmptyStateDelegate {
    public static final EmptyStateDelegate INSTANCE = new EmptyStateDelegate();

    private EmptyStateDelegate() {
    }
}
