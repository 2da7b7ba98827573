package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.data.account.AccountType;

/**
 * Ordinal-to-case lookup table for switches over {@link AccountType2}.
 */
public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType2;

    static {
        // Same numbering as the AccountType table in AccrualPeriodSwitchMap: C24Giro 1,
        // C24JoinedGiro 2, others 0.
        int[] is = new int[AccountType.values().length];
        try {
            is[AccountType.C24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.C24JoinedGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$account$AccountType2 = is;
    }
}
