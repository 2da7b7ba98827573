/*
 * Builds a lookup table from each TimeSpanType constant's ordinal to a fixed label from 1 to 9. A
 * switch on table[type.ordinal()] therefore keeps the same labels even if the enum's declaration
 * order changes.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.util.timespan.TimeSpanType;

// Maps TimeSpanType ordinals to switch case labels.
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TimeSpanTypeSwitchMapping {
  // Sized by the enum's constant count; a constant not listed below keeps the default 0. Example:
  // LAST_THREE_MONTHS always maps to 4, whatever its ordinal.
  public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = new int[TimeSpanType.values().length];

  static {
    // Each entry is guarded separately: NoSuchFieldError, raised when the loaded TimeSpanType
    // lacks that constant, leaves its slot at 0 and lets the rest fill.
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_MONTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_YEAR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CUSTOM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
