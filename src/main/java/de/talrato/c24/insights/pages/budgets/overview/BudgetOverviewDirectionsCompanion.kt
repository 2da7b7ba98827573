/*
 * The private constructor prevents instances, so only the empty named companion object is
 * reachable.
 */
package de.talrato.c24.insights.pages.budgets.overview

public class BudgetOverviewFragmentDirections private constructor() {
  public companion object BudgetOverviewDirectionsCompanion
}
