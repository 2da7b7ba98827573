/*
 * Maps AccountChangeServiceProvider ordinals to switch case numbers 1, 2 and 3 for the three
 * listed constants, filled once at class load; any unlisted constant keeps 0. Each slot is
 * guarded, so a constant absent at runtime only leaves its entry 0.
 */
package de.talrato.c24.kws.accountchangeentry.viewmodel;

import de.talrato.c24.kws.data.network.AccountChangeServiceProvider;

public abstract class AccountChangeEntryProviderMapping {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider;

    static {
        int[] mapping = new int[AccountChangeServiceProvider.values().length];
        try {
            mapping[AccountChangeServiceProvider.Check24.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountChangeServiceProvider.Finleap.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountChangeServiceProvider.Check24WebView.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider = mapping;
    }
}
