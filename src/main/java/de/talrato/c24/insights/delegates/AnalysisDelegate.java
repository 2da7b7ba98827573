/*
 * Stateless singleton reachable through INSTANCE; the private constructor prevents other
 * instances.
 */
package de.talrato.c24.insights.delegates;

public final class AnalysisDelegate {
    public static final AnalysisDelegate INSTANCE = new AnalysisDelegate();

    private AnalysisDelegate() {
    }
}
