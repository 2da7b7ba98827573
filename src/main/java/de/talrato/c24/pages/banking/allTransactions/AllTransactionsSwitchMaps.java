/*
 * Builds two ordinal-indexed lookup tables for switch statements at class load. One is for
 * TransactionDirection, with Incoming as 1 and Outgoing as 2. The other is for
 * AllTransactionLoadingState, numbering six states from 1 to 6. Any constant not listed keeps 0
 * and so matches no case.
 */
package de.talrato.c24.pages.banking.allTransactions;

import de.talrato.c24.pages.banking.allTransactions.data.AllTransactionLoadingState;
import de.talrato.c24.payment.search.data.TransactionDirection;

/**
 * Maps enum ordinals to switch case indices.
 */
public abstract class AllTransactionsSwitchMaps {

	public static final int[] $SwitchMap$de$check24$c24$payment$search$data$TransactionDirection;

	public static final int[] $SwitchMap$de$check24$c24$pages$banking$allTransactions$data$LoadingState;

	static {
		int[] directionMap = new int[TransactionDirection.values().length];
		// Each entry is written in its own try block, so a NoSuchFieldError from one constant is
		// swallowed and only leaves that slot at 0.
		try {
			directionMap[TransactionDirection.Incoming.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			directionMap[TransactionDirection.Outgoing.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$payment$search$data$TransactionDirection = directionMap;
		// The loading table is sized from AllTransactionLoadingState.values(), so its length
		// follows that enum and not the direction enum.
		int[] loadingMap = new int[AllTransactionLoadingState.values().length];
		try {
			loadingMap[AllTransactionLoadingState.Empty.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			loadingMap[AllTransactionLoadingState.CardLoading.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			loadingMap[AllTransactionLoadingState.PaginationLoading.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			loadingMap[AllTransactionLoadingState.SkeletonLoading.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			loadingMap[AllTransactionLoadingState.None.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			loadingMap[AllTransactionLoadingState.ListReloading.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$pages$banking$allTransactions$data$LoadingState = loadingMap;
	}
}
