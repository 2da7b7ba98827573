/*
 * Checked exception whose only constructor hands a possibly null message to Exception.
 */
package de.talrato.c24.base.exceptions;

public final class AppExceptionG extends Exception {
    public AppExceptionG(@org.jetbrains.annotations.Nullable String message) {
        super(message);
    }
}
