/*
 * Fills two ordinal-indexed int tables once at class initialization. The IdentStatusEnum table
 * marks only Successful, as 1. The table for the imported ResultType numbers FINISHED 1, CANCELLED
 * 2 and ERROR 3.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading.viewModel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

/**
 * Ordinal lookup tables used by switches over {@link IdentStatusEnum} and {@link IDnowResult.ResultType}.
 */
public abstract class AutoIdentLoadingStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        // Every status other than Successful keeps 0.
        int[] identStatusMapping = new int[IdentStatusEnum.values().length];
        try {
            identStatusMapping[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMapping;
        // Filled after the status table and independently of it. A NoSuchFieldError for one result
        // constant is caught, leaving only that slot at 0.
        int[] resultTypeMapping = new int[IDnowResult.ResultType.values().length];
        try {
            resultTypeMapping[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypeMapping[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypeMapping[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = resultTypeMapping;
    }
}
