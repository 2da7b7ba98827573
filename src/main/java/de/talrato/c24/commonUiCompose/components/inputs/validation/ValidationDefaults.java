package de.talrato.c24.commonUiCompose.components.inputs.validation;

import kotlin.W;
import kotlin.z;

public final class ValidationDefaults {

    public static final ValidationDefaults Instance = new ValidationDefaults();

    /**
     * Created once, during class initialization, and shared by all callers.
     */
    public static final W validator = z.b(NumberRegexProvider.instance);

    private ValidationDefaults() {
    }
}
