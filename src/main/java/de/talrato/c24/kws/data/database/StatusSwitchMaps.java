/*
 * Holds two int tables, one per status enum, each indexed by a constant's ordinal and giving the
 * case number that a switch over that enum uses. Both tables are filled once, when the class is
 * first initialized: the status table by its field initializer and the static block, and the
 * detail table entirely inside the block. A lookup at a listed constant's ordinal yields 1 to 7
 * for status and 1 to 11 for detail.
 */
package de.talrato.c24.kws.data.database;

import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail;

/**
 * Maps the ordinals of the process status enums to the case numbers used when switching over them.
 */
public abstract class StatusSwitchMaps {
    /**
     * Sized by values().length so that every ordinal has a slot, even for constants not listed
     * below; those slots stay 0, which is no case number.
     */
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus = new int[AccountChangeC24KWSProcessStatus.values().length];
    /**
     * Declared without an initializer and assigned in the static block, after the status table has
     * been filled.
     */
    public static final int[] $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail;

    static {
        // Each assignment is wrapped so that if the named enum constant no longer exists at run
        // time, the NoSuchFieldError is swallowed and its slot stays 0, instead of class
        // initialization failing.
        try {
            // For example, if New has ordinal 0, slot 0 becomes 1, so a switch reading index 0
            // takes case 1.
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.NotPossible.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.Expired.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.Closed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatus[AccountChangeC24KWSProcessStatus.Canceled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Built the same way as the status table, giving case numbers 1 to 11 in the order the
        // constants appear here, independent of their ordinals.
        $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail = new int[AccountChangeC24KWSProcessStatusDetail.values().length];
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.SSONeeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.DACNeeded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.NotPossible.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.DACAnalysisNeeded.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.Editting.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.Signing.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.WaitingForIBANCustomer.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.WaitingForIBANPartner.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.Ready.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // Initiate gets the highest case number, 11; the table length still follows the enum,
            // so constants added to it later get slots that stay 0.
            $SwitchMap$de$check24$c24$kws$data$network$AccountChangeC24KWSProcessStatusDetail[AccountChangeC24KWSProcessStatusDetail.Initiate.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
