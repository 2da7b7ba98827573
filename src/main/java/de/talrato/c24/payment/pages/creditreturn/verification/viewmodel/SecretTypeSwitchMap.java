/*
 * Builds, once at class load, an array indexed by SecretType ordinal that maps TSP to 1 and PIN to
 * 2 for switches over SecretType.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel;

import de.talrato.c24.base.data.banking.enums.SecretType;

// Ordinal lookup table for switches over SecretType.
public abstract class SecretTypeSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

    static {
        // Any other constant, or a listed one absent at runtime whose NoSuchFieldError is caught,
        // keeps 0 and matches neither case.
        int[] iArr = new int[SecretType.values().length];
        try {
            iArr[SecretType.TSP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SecretType.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = iArr;
    }
}
