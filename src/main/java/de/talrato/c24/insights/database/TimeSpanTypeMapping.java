/*
 * Builds, once at class initialization, a table from TimeSpanType ordinals to the fixed case
 * numbers 1 to 9. A switch over a TimeSpanType can look up table[value.ordinal()] and branch on
 * the result, so it keeps working if the enum's constants are reordered. Ordinals left unset stay
 * 0, which matches no case and falls to the default branch.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.util.timespan.TimeSpanType;

public abstract class TimeSpanTypeMapping {
    // Lookup table used by switch statements over TimeSpanType.
    public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = new int[TimeSpanType.values().length];

    static {
        // If a constant is missing from TimeSpanType at run time, this line throws
        // NoSuchFieldError. Catching it leaves that entry at 0 so the other mappings still load.
        try {
            // Example: CURRENT_MONTH.ordinal() picks the array slot and 1 is stored there, so a
            // switch sees case 1 for it wherever it sits in the enum.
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
