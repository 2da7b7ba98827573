/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates;

public final class BudgetDetailDelegatesHolder {
    public static final BudgetDetailDelegatesHolder INSTANCE = new BudgetDetailDelegatesHolder();

    private BudgetDetailDelegatesHolder() {
    }
}
