/*
 * Maps six IdentStatusEnum constants to case numbers, built once at class initialization.
 * Successful is 1, SuccessfulPending 2, FraudPending 3, DataChange 4, Created 5 and Fraud 6.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading.viewModel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

/**
 * Ordinal lookup table used by switches over {@link IdentStatusEnum}.
 */
public abstract class AutoIdentLoadingIdentSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        // One slot per constant, each starting at 0. Constants such as Error or Cancelled are not
        // listed and read 0.
        int[] mapping = new int[IdentStatusEnum.values().length];
        try {
            // If Successful had ordinal 0, slot 0 would hold 1. A NoSuchFieldError from a missing
            // constant is caught, leaving its slot at 0 and continuing with the next assignment.
            mapping[IdentStatusEnum.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.SuccessfulPending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.FraudPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.DataChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Created.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentStatusEnum.Fraud.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = mapping;
    }
}
