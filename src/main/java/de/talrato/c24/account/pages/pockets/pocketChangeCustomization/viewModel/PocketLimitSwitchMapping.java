package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel;

import de.talrato.c24.base.pockets.data.PocketValidationErrorType;

// This class is used to map the validation error types to their corresponding integer values.
public abstract class PocketLimitSwitchMapping {

    /**
     * Indexed by PocketValidationErrorType ordinal: SanitizeValidate 1, LimitReachedToday 2,
     * LimitReached 3. Other error types stay 0 and hit no case.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$data$PocketValidationErrorType;

    static {
        int[] mapping = new int[PocketValidationErrorType.values().length];
        // Each try isolates one constant, so a removed one leaves its slot at 0.
        try {
            mapping[PocketValidationErrorType.SanitizeValidate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketValidationErrorType.LimitReachedToday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketValidationErrorType.LimitReached.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$data$PocketValidationErrorType = mapping;
    }
}
