package de.talrato.c24.pages.banking.allTransactions.componentmodels;

import de.talrato.c24.payment.search.data.AccountKind;

/**
 * Maps the ordinals of {@link AccountKind} to switch case indices.
 */
public abstract class ComponentModelSwitchMap {

	public static final int[] $SwitchMap$de$check24$c24$payment$search$data$CounterpartyType;

	static {
		// Switch statements over AccountKind index this table by ordinal; unmapped slots stay
		// 0 and match no case.
		int[] map = new int[AccountKind.values().length];
		// A missing constant is skipped, not fatal.
		try {
			map[AccountKind.SameOwner.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AccountKind.Savings.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$payment$search$data$CounterpartyType = map;
	}
}
