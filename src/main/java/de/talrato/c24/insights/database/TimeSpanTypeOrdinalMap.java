/*
 * Fixed lookup table from each TimeSpanType constant's ordinal to a small positive case number.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.util.timespan.TimeSpanType;

// Maps each TimeSpanType ordinal to its case index in switches over TimeSpanType;
// constants missing at runtime are skipped.
public abstract class TimeSpanTypeOrdinalMap {
    /**
     * Sized once, when the class loads, to the number of enum constants; any slot left unassigned
     * stays 0, which no case number uses.
     */
    public static final int[] SPAN_TYPE_ORDINAL_MAP = new int[TimeSpanType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime only skips its own
        // slot. For example, CURRENT_MONTH's slot gets 1 even if a later constant such as CUSTOM
        // cannot be resolved.
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.CURRENT_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_30_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_THREE_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.CURRENT_SALARY_MONTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_SALARY_MONTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SPAN_TYPE_ORDINAL_MAP[TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
