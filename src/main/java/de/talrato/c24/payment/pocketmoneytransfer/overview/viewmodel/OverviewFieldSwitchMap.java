/*
 * Fills, once at class load, a table sized to MoneyTransferOverviewItemType.values().length;
 * Sender through ExecutionDateInfo get 1 to 6 in the listed order, so a value's case number
 * follows this listing rather than its ordinal.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel;

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType;

/**
 * Lookup table from MoneyTransferOverviewItemType ordinal to switch case 1 to 6.
 */
public abstract class OverviewFieldSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferOverviewItemType;

    static {
        // Any item type beyond the six keeps 0, and a listed one absent at run time is skipped by
        // its NoSuchFieldError catch, so a lookup for it also yields 0.
        int[] map = new int[MoneyTransferOverviewItemType.values().length];
        try {
            map[MoneyTransferOverviewItemType.Sender.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MoneyTransferOverviewItemType.Receiver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MoneyTransferOverviewItemType.Amount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MoneyTransferOverviewItemType.Frequency.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MoneyTransferOverviewItemType.Note.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MoneyTransferOverviewItemType.ExecutionDateInfo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferOverviewItemType = map;
    }
}
