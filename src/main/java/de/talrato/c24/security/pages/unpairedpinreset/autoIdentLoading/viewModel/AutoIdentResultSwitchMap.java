/*
 * Builds two ordinal-to-case tables in the static initializer. In the first, only the Successful
 * ident status maps to 1. The second maps the FINISHED, CANCELLED and ERROR result types to 1, 2
 * and 3. Every other constant reads 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.valvidex.core.IDnowResult;

// Maps enum ordinals to switch case indices.
public abstract class AutoIdentResultSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;
    public static final int[] $SwitchMap$de$idnow$core$IDnowResult$ResultType;

    static {
        int[] identStatuses = new int[IdentStatusEnum.values().length];
        try {
            // A NoSuchFieldError from a constant missing at run time is caught, so this slot stays
            // 0 and class loading continues.
            identStatuses[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatuses;
        // Indexed by the nested ResultType enum of the imported result class. For example,
        // CANCELLED's ordinal slot holds 2.
        int[] resultTypes = new int[IDnowResult.ResultType.values().length];
        try {
            resultTypes[IDnowResult.ResultType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypes[IDnowResult.ResultType.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultTypes[IDnowResult.ResultType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$idnow$core$IDnowResult$ResultType = resultTypes;
    }
}
