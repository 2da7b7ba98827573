/*
 * Maps each process status ordinal to a case number from 1 to 7 in the order InProgress, Done,
 * Expired, Closed, Canceled, New, NotPossible, so a switch on a status can branch on these fixed
 * numbers.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel;

import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;

public abstract class AccountChangeC24KWSProcessStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus;

    static {
        // Sized by values() so every ordinal has a slot; slots left unset stay 0, a number no
        // listed constant uses.
        int[] ordinals = new int[AccountChangeC24KWSProcessStatus.values().length];
        // Each entry has its own try, so a constant missing at run time drops only that case.
        try {
            ordinals[AccountChangeC24KWSProcessStatus.InProgress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.Done.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.Closed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.New.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.NotPossible.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus = ordinals;
    }
}
