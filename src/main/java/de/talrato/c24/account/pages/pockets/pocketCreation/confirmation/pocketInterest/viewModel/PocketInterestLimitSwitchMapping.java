/*
 * Builds at class load a LimitCheckResult-ordinal lookup used by switch statements:
 * SanitizeValidate 1, LimitReachedToday 2, LimitReached 3.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel;

import de.talrato.c24.base.pockets.data.LimitCheckResult;

// This class maps the validation error types to integer values used by switch statements.
public abstract class PocketInterestLimitSwitchMapping {

    public static final int[] $SwitchMap$de$check24$c24$base$pockets$data$LimitCheckResult;

    static {
        // Any other LimitCheckResult keeps 0 and hits no case. Each try ignores a
        // NoSuchFieldError, so one constant missing from the loaded enum does not stop the array
        // from being assigned.
        int[] mapping = new int[LimitCheckResult.values().length];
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
