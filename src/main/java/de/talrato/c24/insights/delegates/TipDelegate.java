/*
 * Stateless singleton; INSTANCE is its only object because construction is private.
 */
package de.talrato.c24.insights.delegates;

public final class TipDelegate {
    public static final TipDelegate INSTANCE = new TipDelegate();

    private TipDelegate() {
    }
}
