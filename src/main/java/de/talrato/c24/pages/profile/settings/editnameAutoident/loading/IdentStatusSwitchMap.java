/*
 * Builds a lookup table once, when the class initializes, from each IdentStatusEnum ordinal to a
 * case number for switching on identity status.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

public abstract class IdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. Statuses not
        // assigned below keep 0, which no case uses; for example, Successful reads 1 and Fraud
        // reads 6.
        int[] identStatusMap = new int[IdentStatusEnum.values().length];
        // Each assignment has its own try. A NoSuchFieldError for one constant the enum lacks at
        // runtime then skips only that entry, and the rest of the table is still filled with
        // unchanged numbers.
        try {
            identStatusMap[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            identStatusMap[IdentStatusEnum.SuccessfulPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            identStatusMap[IdentStatusEnum.FraudPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            identStatusMap[IdentStatusEnum.DataChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            identStatusMap[IdentStatusEnum.Created.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            identStatusMap[IdentStatusEnum.Fraud.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMap;
    }
}
