package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel;

import de.talrato.c24.base.pockets.data.LimitCheckResult;

// This class is used to map the validation error types to their corresponding integer values.
public abstract class PocketLimitSwitchMapping {

    /**
     * Indexed by LimitCheckResult ordinal: SanitizeValidate 1, LimitReachedToday 2,
     * LimitReached 3. Other error types stay 0 and hit no case.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$data$LimitCheckResult;

    static {
        int[] mapping = new int[LimitCheckResult.values().length];
        // Each try isolates one constant, so a removed one leaves its slot at 0.
        try {
            mapping[LimitCheckResult.SanitizeValidate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitCheckResult.LimitReachedToday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitCheckResult.LimitReached.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$data$LimitCheckResult = mapping;
    }
}
