package de.talrato.c24.payment.search.usecase;

import de.talrato.c24.payment.search.data.TimeRange;

/**
 * Ordinal lookup table for switches over {@link TimeRange}.
 */
public abstract class TimeRangeSwitchMap {
    /**
     * Indexed by TimeRange ordinal: CurrentMonth through CustomTimeRange hold 1 to 5 in
     * declaration order here, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$payment$search$data$TimeRange;

    static {
        int[] map = new int[TimeRange.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // rather than aborting class initialization.
        try {
            map[TimeRange.CurrentMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeRange.LastMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeRange.Last90Days.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeRange.LastYear.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeRange.CustomTimeRange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$search$data$TimeRange = map;
    }
}
