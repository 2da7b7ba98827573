/*
 * Builds a lookup table from each AccountType ordinal to a case number from 1 to 7, for switch
 * statements over AccountType. Any ordinal not listed, or whose constant is absent at runtime,
 * keeps the default 0.
 */
package de.talrato.c24.account.globalsearch.account;

import de.talrato.c24.base.data.account.AccountType;

public abstract class AccountTypeOrdinalMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType;

    // Missing enum constants at runtime are skipped instead of failing class initialization
    static {
        // Sized from the runtime enum so every ordinal is a valid index; for example, Pocket maps
        // to 1 and MultiBanking to 7.
        int[] ordinals = new int[AccountType.values().length];
        try {
            ordinals[AccountType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.C24JoinedGiro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.PocketInterest.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Security.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Check24Investment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.MultiBanking.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every entry is set, as a final static field must be.
        $SwitchMap$de$check24$c24$base$data$account$AccountType = ordinals;
    }
}
