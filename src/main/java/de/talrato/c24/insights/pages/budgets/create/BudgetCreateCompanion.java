/*
 * Holds one shared BudgetCreateFragmentDirections instance created at class load; the class itself
 * cannot be instantiated.
 */
package de.talrato.c24.insights.pages.budgets.create;

public final class BudgetCreateCompanion {
    public static final BudgetCreateFragmentDirections Companion = new BudgetCreateFragmentDirections(null);

    private BudgetCreateCompanion() {
    }
}
