/*
 * Builds two tables when the class initializes, one for PinVerificationEntryPoint and one for
 * BlockState, each mapping ordinals to case numbers from 1 upward. Here Employment is 2 and
 * EmailChange is 5, unlike PinVerificationEntryPointSwitchMap, so the two tables must not be
 * mixed.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel;

import de.talrato.c24.base.data.BlockState;
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint;

public abstract class PinVerificationSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$PinVerificationEntryPoint;
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // The array is sized from values().length, so any entry point indexes safely; unassigned
        // ones read 0.
        int[] entryPointMap = new int[PinVerificationEntryPoint.values().length];
        // Each assignment is guarded on its own, so a NoSuchFieldError for one constant drops only
        // that case.
        try {
            entryPointMap[PinVerificationEntryPoint.AddressChange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.Employment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.Tax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.BranchSelection.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryPointMap[PinVerificationEntryPoint.EmailChange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$PinVerificationEntryPoint = entryPointMap;
        // The BlockState mapping is SecurityLock 1, DeviceLock 2, LoginBlock 3 and TemporaryBlock
        // 4; any other block state reads 0.
        int[] blockStateMap = new int[BlockState.values().length];
        // A separate try per constant keeps the remaining block states mapped if one of them
        // raises NoSuchFieldError.
        try {
            blockStateMap[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            blockStateMap[BlockState.DeviceLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            blockStateMap[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            blockStateMap[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStateMap;
    }
}
