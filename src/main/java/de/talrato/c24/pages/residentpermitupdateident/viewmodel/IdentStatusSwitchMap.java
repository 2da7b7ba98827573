/*
 * Maps IdentStatusEnum ordinals to case numbers 1 to 10 at class initialization, so a switch reads
 * map[status.ordinal()]. The final field is assigned only after all stores have run.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

// Ordinal lookup table for switches over IdentStatusEnum.
public abstract class IdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // There is one slot per constant, and any status not listed below keeps 0 and falls to the
        // default branch.
        int[] map = new int[IdentStatusEnum.values().length];
        // Each store is guarded on its own, so if a constant is missing at run time,
        // NoSuchFieldError skips just that slot. For example, Created gets 1 and Fraud gets 10.
        try {
            map[IdentStatusEnum.Created.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.SuccessfulPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.FraudPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.DataChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Successful.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Finished.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Failed.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Cancelled.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[IdentStatusEnum.Fraud.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = map;
    }
}
