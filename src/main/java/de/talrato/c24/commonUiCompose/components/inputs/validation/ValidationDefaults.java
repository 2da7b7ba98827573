/*
 * Holds a default validator regex taken from NumberRegexProvider. It is computed on first access
 * and then reused, under the default synchronized lazy mode.
 */
package de.talrato.c24.commonUiCompose.components.inputs.validation;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ValidationDefaults {

    public static final ValidationDefaults Instance = new ValidationDefaults();

    public static final Lazy validator = LazyKt.lazy(() -> NumberRegexProvider.INSTANCE.getRegex());

    private ValidationDefaults() {
    }
}
