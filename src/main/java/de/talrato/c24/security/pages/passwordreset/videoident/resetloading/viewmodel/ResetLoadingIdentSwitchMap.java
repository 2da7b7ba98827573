/*
 * Maps IdentStatusEnum ordinals to case numbers 1 to 10, in the order Successful, Fraud,
 * DataChange, Error, Cancelled, Finished, Failed, Created, SuccessfulPending, FraudPending. The
 * table is filled once when the class initializes and is read by indexing with a constant's
 * ordinal.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

/**
 * Ordinal lookup table used by switches over {@link IdentStatusEnum}.
 */
public abstract class ResetLoadingIdentSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // Every slot starts at 0, so a constant not listed here reads 0 when looked up.
        int[] mapping = new int[IdentStatusEnum.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips
            // only that slot. For example, if Fraud were missing at run time, its slot would not
            // exist to fill, and DataChange would still get 3.
            mapping[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Fraud.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.DataChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Finished.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Failed.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Created.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.SuccessfulPending.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.FraudPending.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all ten assignments have been tried, so it always
        // refers to the completed table.
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = mapping;
    }
}
