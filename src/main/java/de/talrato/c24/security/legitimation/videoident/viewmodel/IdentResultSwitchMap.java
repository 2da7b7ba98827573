/*
 * Builds, once at class initialization, two int arrays indexed by enum ordinal whose entries are
 * the case numbers a switch jumps to; any ordinal left at 0 takes the default branch.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

// Ordinal lookup tables used by switches over the ident status and IDnow result type.
public abstract class IdentResultSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        int[] identStatusMap = new int[IdentStatusEnum.values().length];
        // A constant absent from the enum at runtime raises NoSuchFieldError; catching it leaves
        // that slot 0 so the rest still builds.
        try {
            identStatusMap[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMap;
        int[] resultTypeMap = new int[IDnowResult.ResultType.values().length];
        try {
            // Example: FINISHED reads 1, CANCELLED 2 and ERROR 3, while any other ResultType reads
            // 0 and falls to default.
            resultTypeMap[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypeMap[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypeMap[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = resultTypeMap;
    }
}
