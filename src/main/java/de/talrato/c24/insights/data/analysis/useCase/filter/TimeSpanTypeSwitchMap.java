/*
 * Holds a lookup table, filled once when the class loads, that turns a TimeSpanType ordinal into a
 * switch case number from 1 to 9 in the order listed below, with CURRENT_MONTH as 1 and CUSTOM as
 * 9. Code that switches on a TimeSpanType reads the entry at the value's ordinal to pick its
 * branch.
 */
package de.talrato.c24.insights.data.analysis.useCase.filter;

import de.talrato.c24.base.util.timespan.TimeSpanType;

public abstract class TimeSpanTypeSwitchMap {
    /**
     * Sized to the enum's constant count at load time; an entry that is never assigned stays 0, so
     * a TimeSpanType constant not listed below matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[TimeSpanType.values().length];
        try {
            ordinals[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimeSpanType.CUSTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$util$timespan$TimeSpanType = ordinals;
    }
}
