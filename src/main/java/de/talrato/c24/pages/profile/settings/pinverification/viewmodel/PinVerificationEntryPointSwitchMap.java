/*
 * Builds a table once, when the class initializes, from PinVerificationEntryPoint ordinals to case
 * numbers: AddressChange 1, EmailChange 2, Tax 3, Employment 4 and BranchSelection 5.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint;

public abstract class PinVerificationEntryPointSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PinVerificationEntryPoint;

    static {
        // Entry points not assigned below stay 0. This numbering differs from the one in
        // PinVerificationSwitchMaps, so a case number is only meaningful against the table it came
        // from.
        int[] entryPointMap = new int[PinVerificationEntryPoint.values().length];
        // The per-entry try lets a NoSuchFieldError for one constant skip that slot while the
        // others are still filled.
        try {
            entryPointMap[PinVerificationEntryPoint.AddressChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.EmailChange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.Tax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.Employment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.BranchSelection.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$PinVerificationEntryPoint = entryPointMap;
    }
}
