package de.talrato.c24.pages.banking.allTransactions.componentmodels;

import de.talrato.c24.payment.search.data.CounterpartyType;

/**
 * Maps the ordinals of {@link CounterpartyType} to switch case indices.
 */
public abstract class ComponentModelSwitchMap {

	public static final int[] $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType;

	static {
		// Switch statements over CounterpartyType index this table by ordinal; unmapped slots stay
		// 0 and match no case.
		int[] map = new int[CounterpartyType.values().length];
		// A missing constant is skipped, not fatal.
		try {
			map[CounterpartyType.SameOwner.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[CounterpartyType.Savings.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$payment$search$data$CounterpartyType = map;
	}
}
