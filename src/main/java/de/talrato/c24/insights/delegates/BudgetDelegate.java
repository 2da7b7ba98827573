/*
 * Stateless singleton exposed as INSTANCE; nothing outside can construct another.
 */
package de.talrato.c24.insights.delegates;

public final class BudgetDelegate {
    public static final BudgetDelegate INSTANCE = new BudgetDelegate();

    private BudgetDelegate() {
    }
}
