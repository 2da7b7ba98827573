/*
 * Stateless singleton reached through INSTANCE; the private constructor prevents other copies.
 */
package de.talrato.c24.insights.delegates;

public final class ErrorStateDelegate {
    public static final ErrorStateDelegate INSTANCE = new ErrorStateDelegate();

    private ErrorStateDelegate() {
    }
}
