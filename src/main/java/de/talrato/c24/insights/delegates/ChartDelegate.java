/*
 * Stateless singleton exposed as INSTANCE, with construction closed off by the private
 * constructor.
 */
package de.talrato.c24.insights.delegates;

public final class ChartDelegate {
    public static final ChartDelegate INSTANCE = new ChartDelegate();

    private ChartDelegate() {
    }
}
