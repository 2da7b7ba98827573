package de.talrato.c24.base.util.validation;

import kotlin.Metadata;

/**
 * Helper interface used to perform text validation.
 */
@Metadata
public interface TextValidator {

    /**
     * Checks the given text and reports the outcome as a ValidationResult.
     */
    ValidationResult validate(CharSequence text);
}
