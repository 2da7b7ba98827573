/*
 * Fills one table, once at class load, that turns an ident status's ordinal into a case number
 * from 1 to 6. The order is Successful, SuccessfulPending, FraudPending, DataChange, Created,
 * Fraud, and any status not listed keeps 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

// Maps enum ordinals to switch case indices.
public abstract class AutoIdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // The length equals the number of statuses, so every ordinal indexes within range; for
        // example, Fraud's slot ends up holding 6.
        int[] identStatuses = new int[IdentStatusEnum.values().length];
        try {
            // Catching NoSuchFieldError leaves just this slot at 0 if the constant is absent at
            // run time.
            identStatuses[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identStatuses[IdentStatusEnum.SuccessfulPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identStatuses[IdentStatusEnum.FraudPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            identStatuses[IdentStatusEnum.DataChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            identStatuses[IdentStatusEnum.Created.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            identStatuses[IdentStatusEnum.Fraud.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatuses;
    }
}
