/*
 * Singleton exception for an analysis that is not available; the private constructor leaves
 * INSTANCE as the only instance.
 */
package de.talrato.c24.insights.data.analysis;

public final class AnalysisUnavailableException extends Exception {

    public static final AnalysisUnavailableException INSTANCE = new AnalysisUnavailableException();

    private AnalysisUnavailableException() {
    }
}
