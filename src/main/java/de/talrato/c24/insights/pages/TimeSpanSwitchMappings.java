/*
 * Maps enum constants to fixed case numbers so that a switch over AnalysisFilterType or
 * TimeSpanType can branch on an int. Each table is indexed by a constant's ordinal and is filled
 * once, when the class initializes.
 */
package de.talrato.c24.insights.pages;

import de.talrato.c24.base.data.analysis.AnalysisFilterType;
import de.talrato.c24.base.util.timespan.TimeSpanType;

// Ordinal lookup tables used by switches over these enums.
public abstract class TimeSpanSwitchMappings {
  /**
   * Account maps to 1 and TimeSpan maps to 2; every other ordinal stays 0, which matches none of
   * the numbered cases.
   */
  public static final int[] $SwitchMap$de$check24$c24$base$data$analysis$AnalysisFilterType;
  /**
   * Nine TimeSpanType constants get the numbers 1 through 9 in the order written below,
   * independent of their ordinals.
   */
  public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType;

  static {
    // The array is sized from values().length, so every ordinal the enum has at runtime is a valid
    // index.
    int[] filterOrdinals = new int[AnalysisFilterType.values().length];
    // If a constant no longer exists at runtime, the NoSuchFieldError is caught and that slot
    // stays 0, so class initialization still succeeds.
    try {
      filterOrdinals[AnalysisFilterType.Account.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      filterOrdinals[AnalysisFilterType.TimeSpan.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$base$data$analysis$AnalysisFilterType = filterOrdinals;
    int[] timeSpanOrdinals = new int[TimeSpanType.values().length];
    try {
      timeSpanOrdinals[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_MONTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_YEAR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.CUSTOM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      timeSpanOrdinals[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = timeSpanOrdinals;
  }
}
