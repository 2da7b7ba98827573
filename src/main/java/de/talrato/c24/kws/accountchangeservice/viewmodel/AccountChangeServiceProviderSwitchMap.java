/*
 * Builds a table from provider enum ordinals to small case numbers so code can switch on a
 * provider: the two listed constants get 1 and 2, and any other keeps 0.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel;

import de.talrato.c24.kws.data.network.AccountChangeServiceProvider;

public abstract class AccountChangeServiceProviderSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider;

    static {
        // Sized by values(), so every ordinal has a slot.
        int[] ordinals = new int[AccountChangeServiceProvider.values().length];
        try {
            ordinals[AccountChangeServiceProvider.Check24.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeServiceProvider.Finleap.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$kws$data$network$AccountChangeServiceProvider = ordinals;
    }
}
