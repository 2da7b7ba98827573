/*
 * Maps each TimeSpanType constant's ordinal to a fixed label from 1 to 9, so a switch can branch
 * on these integers instead of on ordinals. The static initializer fills the table once, and any
 * constant not listed keeps the default 0.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.util.timespan.TimeSpanType;

/** Lookup table from TimeSpanType ordinals to switch case labels. */
public abstract class TimeSpanTypeSwitchMap2 {
  /**
   * The array is sized by values().length, so every ordinal is a valid index; for example,
   * SWITCH_MAP[LAST_MONTH.ordinal()] is 3.
   */
  public static final int[] SWITCH_MAP = new int[TimeSpanType.values().length];

  static {
    // Each assignment is guarded separately. If a constant is missing at run time, the
    // NoSuchFieldError is swallowed, that slot stays 0, and class initialization still completes.
    try {
      SWITCH_MAP[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_MONTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_YEAR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.CUSTOM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      SWITCH_MAP[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
  }
}
