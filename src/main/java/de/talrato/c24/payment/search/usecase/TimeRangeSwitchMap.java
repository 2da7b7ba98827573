package de.talrato.c24.payment.search.usecase;

import de.talrato.c24.payment.search.data.DatePreset;

/**
 * Ordinal lookup table for switches over {@link DatePreset}.
 */
public abstract class TimeRangeSwitchMap {
    /**
     * Indexed by DatePreset ordinal: CurrentMonth through CustomTimeRange hold 1 to 5 in
     * declaration order here, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$payment$search$data$TimeRange;

    static {
        int[] map = new int[DatePreset.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // rather than aborting class initialization.
        try {
            map[DatePreset.CurrentMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatePreset.LastMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatePreset.Last90Days.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatePreset.LastYear.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DatePreset.CustomTimeRange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$search$data$TimeRange = map;
    }
}
