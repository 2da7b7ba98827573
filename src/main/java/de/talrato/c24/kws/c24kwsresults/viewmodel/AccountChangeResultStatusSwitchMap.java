/*
 * Maps each result status ordinal to a case number from 1 to 7 in the order NotPossible, New,
 * Timeout, Error, InProgress, Done, Duplicated for a switch on a result status; the numbers differ
 * from the second result status map for every constant except Duplicated.
 */
package de.talrato.c24.kws.c24kwsresults.viewmodel;

import de.talrato.c24.kws.data.AccountChangeResultStatus;

public abstract class AccountChangeResultStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$AccountChangeResultStatus;

    static {
        // Sized by values(), so each ordinal has a slot, and any slot left unset stays 0.
        int[] ordinals = new int[AccountChangeResultStatus.values().length];
        try {
            ordinals[AccountChangeResultStatus.NotPossible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Timeout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.InProgress.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Done.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Duplicated.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$kws$data$AccountChangeResultStatus = ordinals;
    }
}
