/*
 * Fills an array indexed by AuthenticationMethod ordinal once, at class load; Pin maps to 1,
 * Password to 2 and Biometric to 3, and any other constant stays 0.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases;

import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod;

// Maps VerificationMethod ordinals to the case numbers of a switch
public abstract class PayInPinMethodMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$moneytransfer$VerificationMethod;

    static {
        int[] mapping = new int[AuthenticationMethod.values().length];
        // Each entry has its own try block, so a constant that is absent at run time only leaves
        // its own slot at 0 and the remaining entries are still filled.
        try {
            mapping[AuthenticationMethod.Pin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthenticationMethod.Password.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthenticationMethod.Biometric.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$moneytransfer$VerificationMethod = mapping;
    }
}
