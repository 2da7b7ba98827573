/*
 * Builds, at class initialization, an int array indexed by IdentStatusEnum ordinal that maps
 * Successful, SuccessfulPending, FraudPending, DataChange and Created to cases 1 to 5; any other
 * status reads 0, the default branch.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

// Ordinal lookup table used by switches over the ident status.
public abstract class IdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        int[] identStatusMap = new int[IdentStatusEnum.values().length];
        // Each assignment sits in its own try, so a constant absent at runtime throws
        // NoSuchFieldError only for its slot, which stays 0.
        try {
            identStatusMap[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            identStatusMap[IdentStatusEnum.SuccessfulPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            identStatusMap[IdentStatusEnum.FraudPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            identStatusMap[IdentStatusEnum.DataChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            identStatusMap[IdentStatusEnum.Created.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = identStatusMap;
    }
}
