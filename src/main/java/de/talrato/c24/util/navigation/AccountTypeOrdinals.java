/*
 * Builds one int table indexed by AccountType ordinal that gives each of the nine listed constants
 * a 1-based case number for switch statements. It is filled once in the static initializer.
 */
package de.talrato.c24.util.navigation;

import de.talrato.c24.base.data.account.AccountType;

// Ordinal lookup table used by switch statements over AccountType.
public abstract class AccountTypeOrdinals {
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType;

    static {
        // Sized to the current constant count, so each ordinal is in range; an unlisted constant
        // keeps 0 and reaches the switch's default branch.
        int[] ordinals = new int[AccountType.values().length];
        try {
            // E.g. if JointPocket has ordinal 4, ordinals[4] becomes 1. Each lookup sits in its
            // own try, so a constant missing at runtime skips only that entry and the rest still
            // fill in.
            ordinals[AccountType.JointPocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.C24JoinedGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.C24Giro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Pocket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.PocketInterest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.MultiBanking.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Security.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Check24Investment.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Other takes case 9, the last number assigned; the case numbers follow listing order,
            // not the enum's ordinals.
            ordinals[AccountType.Other.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$account$AccountType = ordinals;
    }
}
