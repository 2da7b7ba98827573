/*
 * An empty final class that declares no fields or methods.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.datamanager;

public final class BudgetIconSelectionData {
}
