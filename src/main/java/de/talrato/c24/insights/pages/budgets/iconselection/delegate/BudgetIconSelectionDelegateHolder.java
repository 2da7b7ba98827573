/*
 * A singleton with no state; because the constructor is private, INSTANCE is the only instance.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.delegate;

public final class BudgetIconSelectionDelegateHolder {
	public static final BudgetIconSelectionDelegateHolder INSTANCE = new BudgetIconSelectionDelegateHolder();

	private BudgetIconSelectionDelegateHolder() {
	}
}
