/*
 * Single default ErrorState; the private constructor passes null to the superclass.
 */
package de.talrato.c24.commonUiCompose.components.error;

public final class ErrorStateDefault extends ErrorState {

    public static final ErrorStateDefault Instance = new ErrorStateDefault();

    private ErrorStateDefault() {
        super(null);
    }
}
