/*
 * Fills two ordinal-indexed int tables once at class initialization. One is for IdentStatusEnum,
 * with Successful as 1 and Fraud as 2. The other is for the imported ResultType, with FINISHED as
 * 1, CANCELLED as 2 and ERROR as 3.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

/**
 * Ordinal lookup tables used by switches over {@link IdentStatusEnum} and {@link IDnowResult.ResultType}.
 */
public abstract class ResetLoadingStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        // Only Successful and Fraud get nonzero numbers; every other IdentStatusEnum slot reads 0.
        int[] identStatusMapping = new int[IdentStatusEnum.values().length];
        try {
            identStatusMapping[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identStatusMapping[IdentStatusEnum.Fraud.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMapping;
        // Built separately from the status table, so a constant missing from one enum leaves only
        // its own slot at 0 and does not affect the other table.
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
