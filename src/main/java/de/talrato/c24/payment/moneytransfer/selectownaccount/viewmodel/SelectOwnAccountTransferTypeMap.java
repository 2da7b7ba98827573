/*
 * Builds an array indexed by TransferType ordinal for switches in the own-account selection.
 * MoneyTransfer gives 1, PlannedTransaction 2, ScheduledCreditTransfer 3, and any other constant
 * 0.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel;

import de.talrato.c24.base.enums.TransferType;

/**
 * Ordinal lookup table used when switching over {@link TransferType}.
 */
public abstract class SelectOwnAccountTransferTypeMap {
	public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

	static {
		// This numbering reverses that of the other TransferType tables, where
		// ScheduledCreditTransfer is 1. Case numbers therefore cannot be carried from one table to
		// another.
		int[] mapping = new int[TransferType.values().length];
		try {
			mapping[TransferType.MoneyTransfer.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[TransferType.PlannedTransaction.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[TransferType.ScheduledCreditTransfer.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$base$enums$TransferType = mapping;
	}
}
