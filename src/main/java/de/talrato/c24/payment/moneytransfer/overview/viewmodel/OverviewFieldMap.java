/*
 * Builds an array indexed by MoneyTransferOverviewItemType ordinal that turns an item type into a
 * case number. Sender gives 1, Receiver 2, Amount 3, Frequency 4, Note 5 and ExecutionDateInfo 6.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel;

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType;

/**
 * Ordinal lookup table used when switching over {@link MoneyTransferOverviewItemType}.
 */
public abstract class OverviewFieldMap {
	public static final int[] $SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$MoneyTransferOverviewItemType;

	static {
		// The array is sized from values(), so every constant has a slot. Any type not assigned
		// below reads 0.
		int[] mapping = new int[MoneyTransferOverviewItemType.values().length];
		// Each assignment catches NoSuchFieldError on its own, so a constant that is absent leaves
		// slot 0 without stopping the following entries.
		try {
			mapping[MoneyTransferOverviewItemType.Sender.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[MoneyTransferOverviewItemType.Receiver.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[MoneyTransferOverviewItemType.Amount.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[MoneyTransferOverviewItemType.Frequency.ordinal()] = 4;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[MoneyTransferOverviewItemType.Note.ordinal()] = 5;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[MoneyTransferOverviewItemType.ExecutionDateInfo.ordinal()] = 6;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$payment$moneytransfer$overview$data$MoneyTransferOverviewItemType = mapping;
	}
}
