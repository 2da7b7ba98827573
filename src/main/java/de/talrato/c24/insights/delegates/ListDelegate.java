/*
 * Stateless singleton whose only object is INSTANCE, guarded by a private constructor.
 */
package de.talrato.c24.insights.delegates;

public final class ListDelegate {
    public static final ListDelegate INSTANCE = new ListDelegate();

    private ListDelegate() {
    }
}
