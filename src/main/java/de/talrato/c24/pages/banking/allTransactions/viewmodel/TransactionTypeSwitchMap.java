/*
 * Builds two ordinal-indexed switch tables at class load. In the SingleTransactionType table, only
 * VIA_CASH_WITHDRAWAL_AUTH_HOLD is mapped, to 1. The TransactionType table numbers five types from
 * Transaction (1) to PlannedTransaction (5). Every other slot stays 0 and matches no case.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel;

import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.enums.SingleTransactionType;

/**
 * Maps transaction type ordinals to switch case indices.
 */
public abstract class TransactionTypeSwitchMap {

	public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;

	public static final int[] $SwitchMap$de$check24$c24$base$data$transaction$TransactionType;

	static {
		// Only one SingleTransactionType constant gets a case, so a switch over this table can
		// tell only that value apart from all the others.
		int[] singleMap = new int[SingleTransactionType.values().length];
		try {
			singleMap[SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$base$enums$SingleTransactionType = singleMap;
		int[] typeMap = new int[TransactionType.values().length];
		try {
			typeMap[TransactionType.Transaction.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			typeMap[TransactionType.AuthorizationHolds.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			typeMap[TransactionType.InternalSaving.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			typeMap[TransactionType.Scheduled.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			typeMap[TransactionType.PlannedTransaction.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$base$data$transaction$TransactionType = typeMap;
	}
}
