/*
 * Builds an array indexed by SecretType ordinal once, at class load; PIN maps to 1, TSP to 2, and
 * every other constant stays 0.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel;

import de.talrato.c24.base.data.banking.enums.SecretType;

// Maps SecretType ordinals to the case numbers of a switch
public abstract class PayInOverviewSecretTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType;

    static {
        int[] mapping = new int[SecretType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // keeps 0 and the other entry is still set.
        try {
            mapping[SecretType.PIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecretType.TSP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$enums$SecretType = mapping;
    }
}
