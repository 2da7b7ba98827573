/*
 * Maps each TimeSpanType ordinal to a switch case number from 1 to 9, from CURRENT_MONTH as 1
 * through LAST_THREE_SALARY_MONTHS as 9.
 */
package de.talrato.c24.base.util.timespan;

public abstract class TimeSpanTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType;

    static {
        // The array is sized by the enum's constant count and indexed by ordinal. A constant not
        // listed below keeps 0 and so falls to a switch's default branch.
        int[] mapping = new int[TimeSpanType.values().length];
        // Every assignment is guarded on its own. A constant missing at runtime throws
        // NoSuchFieldError and leaves its slot at 0, while the other slots are still filled.
        try {
            mapping[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_30_DAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all slots are set, so readers see the complete table
        // once class initialization ends.
        $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = mapping;
    }
}
