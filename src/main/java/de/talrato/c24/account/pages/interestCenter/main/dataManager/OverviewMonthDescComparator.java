/*
 * Sorts interest center overview months by their month value, highest first.
 */
package de.talrato.c24.account.pages.interestCenter.main.dataManager;

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OverviewMonthDescComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {

        // The arguments are swapped (obj2 before obj), which reverses natural order. Months 3 and
        // 5 compare as 5 against 3, so 5 comes first. compareValues ranks null lowest, so null
        // months sort last, and non-month arguments throw ClassCastException.
        return ComparisonsKt.compareValues(((InterestCenterOverviewMonth) obj2).getMonth(), ((InterestCenterOverviewMonth) obj).getMonth());
    }
}
