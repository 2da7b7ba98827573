/*
 * Single compact ErrorState; the private constructor passes null to the superclass.
 */
package de.talrato.c24.commonUiCompose.components.error;

public final class ErrorStateCompact extends ErrorState {

    public static final ErrorStateCompact Instance = new ErrorStateCompact();

    private ErrorStateCompact() {
        super(null);
    }
}
