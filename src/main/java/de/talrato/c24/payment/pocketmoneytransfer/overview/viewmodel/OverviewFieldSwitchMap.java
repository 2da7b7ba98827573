package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel;

import de.talrato.c24.payment.moneytransfer.overview.data.TransferOverviewItemType;

/**
 * Lookup table from TransferOverviewItemType ordinal to switch case 1 to 6.
 */
public abstract class OverviewFieldSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferOverviewItemType;

    static {
        // Items left out here, and constants missing at runtime, keep 0 and reach only the default
        // branch. Reordering these lines renumbers every case.
        int[] map = new int[TransferOverviewItemType.values().length];
        try {
            map[TransferOverviewItemType.Sender.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransferOverviewItemType.Receiver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransferOverviewItemType.Amount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransferOverviewItemType.Frequency.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransferOverviewItemType.Note.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransferOverviewItemType.ExecutionDateInfo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferOverviewItemType = map;
    }
}
