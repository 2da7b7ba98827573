/*
 * Builds two lookup tables, filled once in the static initializer, that turn an enum constant's
 * ordinal into a small case number. Block states map to 1 through 4, and verify next steps map to
 * 1 or 2. A caller indexes an array with value.ordinal() and branches on the number it reads; any
 * constant not listed reads as 0.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberVerifyNextStep;

// Maps enum ordinals to switch case indices.
public abstract class PhoneNumberVerifySwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;
    public static final int[] $SwitchMap$de$check24$c24$security$data$unpairedphonenumberchange$UnpairedPhoneNumberVerifyNextStep;

    static {
        // Sized from values().length, so every ordinal of the enum is a valid index. For example,
        // DeviceLock's slot ends up holding 1 and TemporaryBlock's holds 4.
        int[] blockStates = new int[BlockState.values().length];
        // Each assignment has its own try so that a constant missing from the enum at run time
        // throws NoSuchFieldError. The error is caught, and only that slot stays 0 rather than
        // class loading failing.
        try {
            blockStates[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStates;
        // Next steps other than USER_RESET and CARD_CODE keep 0, so they match neither 1 nor 2.
        int[] nextSteps = new int[UnpairedPhoneNumberVerifyNextStep.values().length];
        try {
            nextSteps[UnpairedPhoneNumberVerifyNextStep.USER_RESET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nextSteps[UnpairedPhoneNumberVerifyNextStep.CARD_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$security$data$unpairedphonenumberchange$UnpairedPhoneNumberVerifyNextStep = nextSteps;
    }
}
