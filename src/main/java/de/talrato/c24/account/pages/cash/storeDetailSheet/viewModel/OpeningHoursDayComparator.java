/*
 * Orders OpeningHoursPerDay entries by their day's enum ordinal, so sorting follows the day enum's
 * declared order.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel;

import de.talrato.c24.account.pages.cash.data.OpeningHoursPerDay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OpeningHoursDayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // For example, ordinals 0 and 2 give a negative result, so the first entry sorts ahead.
        return ComparisonsKt.compareValues(((OpeningHoursPerDay)a).getDay().ordinal(),
                ((OpeningHoursPerDay)b).getDay().ordinal());
    }
}
