/*
 * Builds two lookup tables when the class initializes. The first maps identity status ordinals to
 * case numbers and assigns only Successful, as 1. The second maps ordinals of the imported
 * result-type enum to 1, 2 and 3 for FINISHED, CANCELLED and ERROR.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

public abstract class LoadingSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        int[] identStatusMap = new int[IdentStatusEnum.values().length];
        try {
            identStatusMap[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMap;
        // Any result type other than the three assigned below stays 0, a value none of the listed
        // cases uses.
        int[] resultTypeMap = new int[IDnowResult.ResultType.values().length];
        // The per-entry try means a NoSuchFieldError for one constant leaves the other result
        // types mapped.
        try {
            resultTypeMap[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultTypeMap[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultTypeMap[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = resultTypeMap;
    }
}
