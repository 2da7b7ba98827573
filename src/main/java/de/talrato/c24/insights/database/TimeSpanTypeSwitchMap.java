/*
 * Builds a lookup table from each TimeSpanType ordinal to a small case number, so code can switch
 * on the enum by its position. The array is sized to the enum's constant count at load time, and
 * nine constants get the numbers 1 to 9; any other constant keeps the default 0. Each assignment
 * has its own try block, so a constant missing from the loaded TimeSpanType raises
 * NoSuchFieldError for that entry only. The remaining entries are still filled, and the class
 * still loads.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.util.timespan.TimeSpanType;

public abstract class TimeSpanTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = new int[TimeSpanType.values().length];

    static {
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
    }
}
