/*
 * One static block builds four ordinal-to-case-number arrays, one each for TransferType,
 * MoneyTransferLimitType, DateField and MoneyTransferOverviewSwitchItemType. Each array is sized
 * from its enum's values(). Unassigned constants read 0, and each assignment is guarded so a
 * missing constant only leaves its slot at 0.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel;

import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType;
import de.talrato.c24.payment.moneytransfer.overview.data.DateField;
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType;

/**
 * Ordinal lookup tables used when switching over the enums of the overview.
 */
public abstract class OverviewSwitchMaps {
	/**
	 * ScheduledCreditTransfer maps to 1, PlannedTransaction to 2 and MoneyTransfer to 3, the same
	 * numbering as the overview's separate TransferType table.
	 */
	public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;
	/**
	 * Only DailyLimit is mapped, so every other MoneyTransferLimitType reads 0.
	 */
	public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$enums$TransferLimitType;
	/**
	 * ExecutionDate maps to 1, StartDate to 2, EndDate to 3 and NextExecutionDate to 4.
	 */
	public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DateField;
	/**
	 * InstantPayment maps to 1 and Templates to 2; any other switch item reads 0.
	 */
	public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$MoneyTransferOverviewSwitchItemType;

	static {
		int[] transferTypeMapping = new int[TransferType.values().length];
		try {
			transferTypeMapping[TransferType.ScheduledCreditTransfer.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			transferTypeMapping[TransferType.PlannedTransaction.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			transferTypeMapping[TransferType.MoneyTransfer.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		// Each array is stored in its final field as soon as it is filled, before the next enum's
		// array is built.
		$SwitchMap$de$check24$c24$base$enums$TransferType = transferTypeMapping;
		// This table gets a single entry, so a switch on it can only separate DailyLimit from the
		// rest.
		int[] limitTypeMapping = new int[MoneyTransferLimitType.values().length];
		try {
			limitTypeMapping[MoneyTransferLimitType.DailyLimit.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$payment$moneytransfer$enums$TransferLimitType = limitTypeMapping;
		int[] dateFieldMapping = new int[DateField.values().length];
		try {
			dateFieldMapping[DateField.ExecutionDate.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			dateFieldMapping[DateField.StartDate.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			dateFieldMapping[DateField.EndDate.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			dateFieldMapping[DateField.NextExecutionDate.ordinal()] = 4;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$DateField = dateFieldMapping;
		int[] switchItemMapping = new int[MoneyTransferOverviewSwitchItemType.values().length];
		try {
			switchItemMapping[MoneyTransferOverviewSwitchItemType.InstantPayment.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			switchItemMapping[MoneyTransferOverviewSwitchItemType.Templates.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$MoneyTransferOverviewSwitchItemType = switchItemMapping;
	}
}
