/*
 * Gives DashboardPageSource and FeaturePromotionType constants case numbers for switches, with
 * each table indexed by ordinal and filled once at class initialization.
 */
package de.talrato.c24.insights.pages.analysisDashboard;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType;
import de.talrato.c24.base.enums.DashboardPageSource;

// Ordinal lookup tables used by switches over these enums.
public abstract class DashboardTileSwitchMappings {
  /**
   * These numbers differ from the DashboardPageSource table in DashboardEnumSwitchMappings:
   * DASHBOARD_TOP_PARTNERS is 1 here but 3 there. Each table is therefore valid only for its own
   * switches.
   */
  public static final int[] $SwitchMap$de$check24$c24$base$enums$DashboardPageSource;
  public static final int[] $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType;

  static {
    // Page sources not listed here keep 0, which matches no numbered case.
    int[] pageSourceOrdinals = new int[DashboardPageSource.values().length];
    // A constant missing at runtime throws NoSuchFieldError, which is swallowed so that the
    // remaining entries are still filled.
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_TOP_PARTNERS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_RECURRING_TXS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_PIE_CHART.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      pageSourceOrdinals[DashboardPageSource.DASHBOARD_BUDGETS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$base$enums$DashboardPageSource = pageSourceOrdinals;
    // Five promotion types get the numbers 1 to 5, and ContractRecognition and its two variants
    // are separate cases.
    int[] promotionOrdinals = new int[FeaturePromotionType.values().length];
    try {
      promotionOrdinals[FeaturePromotionType.SsoLogin.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      promotionOrdinals[FeaturePromotionType.ContractRecognition.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      promotionOrdinals[FeaturePromotionType.ContractRecognitionEmptyState.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      promotionOrdinals[FeaturePromotionType.ContractRecognitionLegalCommunication.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      promotionOrdinals[FeaturePromotionType.Budgets.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType = promotionOrdinals;
  }
}
