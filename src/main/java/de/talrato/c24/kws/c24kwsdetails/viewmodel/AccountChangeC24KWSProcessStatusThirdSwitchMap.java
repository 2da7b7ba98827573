/*
 * Maps each process status ordinal to a case number from 1 to 7 for a switch on a status; unlike
 * the other two process status maps, Canceled moves to 7, after New and NotPossible, so case
 * numbers from this table must not be read against those.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel;

import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;

public abstract class AccountChangeC24KWSProcessStatusThirdSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus;

    static {
        int[] ordinals = new int[AccountChangeC24KWSProcessStatus.values().length];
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
            // New is 5 here but 6 in the other process status maps, so a New status reads as case
            // 5 in this table.
            ordinals[AccountChangeC24KWSProcessStatus.New.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.NotPossible.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountChangeC24KWSProcessStatus.Canceled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus = ordinals;
    }
}
