/*
 * Maps each process status ordinal to a case number from 1 to 7 (InProgress, Done, Expired,
 * Closed, Canceled, New, NotPossible), so a switch on a status can branch on small fixed numbers;
 * its entries equal those of the first process status map.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel;

import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;

public abstract class AccountChangeC24KWSProcessStatusSecondSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus;

    static {
        int[] ordinals = new int[AccountChangeC24KWSProcessStatus.values().length];
        // Separate try blocks mean a constant missing from the enum at run time skips only its own
        // entry, leaving that slot at 0.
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
