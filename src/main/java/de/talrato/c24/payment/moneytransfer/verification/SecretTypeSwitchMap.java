package de.talrato.c24.payment.moneytransfer.verification;

import de.talrato.c24.base.data.banking.enums.SecretType;

/* Ordinal mapping used by when-expressions over SecretType. */
public abstract class SecretTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

    static {
        // One slot per SecretType ordinal. Unlisted constants stay 0 and reach only the default
        // branch.
        int[] mapping = new int[SecretType.values().length];
        try {
            // A SecretType constant missing at runtime is skipped by the catch. Its slot stays 0
            // and initialization still succeeds.
            mapping[SecretType.TSP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecretType.PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = mapping;
    }

    /** The table under the name the Kotlin callers use; set after the static block. */
    public static final int[] secretTypeSwitchMap = $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;
}
