package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases;

import de.talrato.c24.base.data.moneytransfer.VerificationMethod;

// Maps VerificationMethod ordinals to the case numbers of a switch
public abstract class PayInPinMethodMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$moneytransfer$VerificationMethod;

    static {
        int[] mapping = new int[VerificationMethod.values().length];
        try {
            // Each try guards one constant: if it no longer exists, its slot stays 0. Any method
            // without a mapping then matches no case.
            mapping[VerificationMethod.Pin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationMethod.Password.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationMethod.Biometric.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$moneytransfer$VerificationMethod = mapping;
    }
}
