/*
 * Builds two ordinal-to-case tables once at class load. Block states map SecurityLock to 1,
 * DeviceLock to 2, LoginBlock to 3 and TemporaryBlock to 4. Pin reset next steps map
 * UnpairedAccountResetText to 1 and CardCodeInput to 2. Constants not listed read 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetNextStep;

// Maps enum ordinals to switch case indices.
public abstract class PhoneNumberVerificationSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;
    public static final int[] $SwitchMap$de$check24$c24$security$data$unpairedpinreset$UnpairedPinResetNextStep;

    static {
        int[] blockStates = new int[BlockState.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so only that
            // slot stays 0.
            blockStates[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.DeviceLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStates;
        // Sized to the next-step enum, so any ordinal is in range; CardCodeInput's slot ends up
        // holding 2.
        int[] nextSteps = new int[UnpairedPinResetNextStep.values().length];
        try {
            nextSteps[UnpairedPinResetNextStep.UnpairedAccountResetText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nextSteps[UnpairedPinResetNextStep.CardCodeInput.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$security$data$unpairedpinreset$UnpairedPinResetNextStep = nextSteps;
    }
}
