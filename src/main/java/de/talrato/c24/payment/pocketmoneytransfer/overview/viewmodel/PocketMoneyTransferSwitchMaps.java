/*
 * Builds four independent lookup tables at class load, for PocketMoneyTransferType, TransferType,
 * MoneyTransferLimitType and DateField, each indexed by a constant's ordinal and holding 1-based
 * case numbers with 0 for unlisted constants. Each table is filled in its own block and assigned
 * to its static field only once complete. A constant missing at run time raises NoSuchFieldError,
 * which is caught so the remaining entries and tables still build.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel;

import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType;
import de.talrato.c24.payment.moneytransfer.overview.data.DateField;

public abstract class PocketMoneyTransferSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType;
    public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$enums$TransferLimitType;
    public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferDateType;

    static {
        // Deposit 1, Withdrawal 2; the same numbering as the other PocketMoneyTransferType tables
        // here.
        int[] transferTypeMap = new int[PocketMoneyTransferType.values().length];
        try {
            transferTypeMap[PocketMoneyTransferType.Deposit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypeMap[PocketMoneyTransferType.Withdrawal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketMoneyTransferType = transferTypeMap;
        // ScheduledCreditTransfer 1, PlannedTransaction 2, MoneyTransfer 3; any other TransferType
        // reads 0.
        int[] baseTransferTypeMap = new int[TransferType.values().length];
        try {
            baseTransferTypeMap[TransferType.ScheduledCreditTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            baseTransferTypeMap[TransferType.PlannedTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            baseTransferTypeMap[TransferType.MoneyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$TransferType = baseTransferTypeMap;
        // Only DailyLimit gets a case; every other MoneyTransferLimitType stays 0 and is handled by the
        // default branch.
        int[] limitTypeMap = new int[MoneyTransferLimitType.values().length];
        try {
            // If DailyLimit itself is absent at run time, the table stays all zeros and every
            // limit type reads 0.
            limitTypeMap[MoneyTransferLimitType.DailyLimit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$enums$TransferLimitType = limitTypeMap;
        // ExecutionDate 1, StartDate 2, EndDate 3, NextExecutionDate 4; a DateField outside these
        // four reads 0 from dateTypeMap.
        int[] dateTypeMap = new int[DateField.values().length];
        try {
            dateTypeMap[DateField.ExecutionDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateTypeMap[DateField.StartDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateTypeMap[DateField.EndDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dateTypeMap[DateField.NextExecutionDate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$TransferDateType = dateTypeMap;
    }
}
