/*
 * Holds one static Companion object, created with a null argument when the class loads; the
 * private constructor stops other instances.
 */
package de.talrato.c24.insights.pages.budgets.overview;

public final class BudgetOverviewCompanion {
	public static final BudgetOverviewCompanionObject Companion = new BudgetOverviewCompanionObject(null);

	private BudgetOverviewCompanion() {
	}
}
