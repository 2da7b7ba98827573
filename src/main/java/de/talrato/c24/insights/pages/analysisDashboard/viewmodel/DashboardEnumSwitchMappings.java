/*
 * Gives four DashboardPageSource constants the case numbers 1 to 4, indexed by ordinal, for
 * switches over that enum.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel;

import de.talrato.c24.base.enums.DashboardPageSource;

// Ordinal lookup table used by switches over DashboardPageSource.
public abstract class DashboardEnumSwitchMappings {
  public static final int[] $SwitchMap$de$check24$c24$base$enums$DashboardPageSource;

  static {
    // The order differs from DashboardTileSwitchMappings, since DASHBOARD_RECURRING_TXS is 1 here.
    // A NoSuchFieldError for a missing constant is ignored and leaves that slot at 0.
    int[] pageSourceOrdinals = new int[DashboardPageSource.values().length];
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_RECURRING_TXS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_BUDGETS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_TOP_PARTNERS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_PIE_CHART.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$base$enums$DashboardPageSource = pageSourceOrdinals;
  }
}
