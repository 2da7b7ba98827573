/*
 * Offers no navigation actions: the constructor is private and the companion object is empty.
 */
package de.talrato.c24.insights.pages.budgets.create

public class BudgetCreateFragmentDirections private constructor() {
  public companion object
}
