/*
 * Maps each result status ordinal to a case number from 1 to 7 in the order New, NotPossible,
 * InProgress, Done, Timeout, Error, Duplicated, so a switch on a result status can branch on small
 * fixed numbers.
 */
package de.talrato.c24.kws.c24kwsresults.viewmodel;

import de.talrato.c24.kws.data.AccountChangeResultStatus;

public abstract class AccountChangeResultStatusSecondSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$AccountChangeResultStatus;

    static {
        int[] ordinals = new int[AccountChangeResultStatus.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0; for example, Done reads 4 here but 6 in the other result status
        // map.
        try {
            ordinals[AccountChangeResultStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.NotPossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.InProgress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Done.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Timeout.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Error.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeResultStatus.Duplicated.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$kws$data$AccountChangeResultStatus = ordinals;
    }
}
