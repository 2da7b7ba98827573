/*
 * Builds an array indexed by TransferType ordinal that turns a constant into a case number.
 * ScheduledCreditTransfer gives 1, PlannedTransaction 2, MoneyTransfer 3, and any other constant
 * 0.
 */
package de.talrato.c24.payment.moneytransfer.note.viewmodel;

import de.talrato.c24.base.enums.TransferType;

/**
 * Ordinal lookup table used when switching over {@link TransferType}.
 */
public abstract class NoteTransferTypeMap {
	public static final int[] $SwitchMap$de$check24$c24$base$enums$TransferType;

	static {
		int[] mapping = new int[TransferType.values().length];
		// Each entry catches NoSuchFieldError separately, so a missing constant leaves its slot at
		// 0 and the other entries still load.
		try {
			mapping[TransferType.ScheduledCreditTransfer.ordinal()] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[TransferType.PlannedTransaction.ordinal()] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			mapping[TransferType.MoneyTransfer.ordinal()] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		$SwitchMap$de$check24$c24$base$enums$TransferType = mapping;
	}
}
