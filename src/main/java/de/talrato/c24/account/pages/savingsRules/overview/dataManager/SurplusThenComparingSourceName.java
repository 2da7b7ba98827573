/*
 * Breaks ties left by a wrapped surplus rule comparator by source name, so this key only orders
 * rules that the earlier key considers equal.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedSurplusRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SurplusThenComparingSourceName implements Comparator<MergedSurplusRule> {
    public final Comparator previous;

    public SurplusThenComparingSourceName(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(MergedSurplusRule mergedSurplusRule, MergedSurplusRule mergedSurplusRule2) {
        int compare = this.previous.compare(mergedSurplusRule, mergedSurplusRule2);
        // A nonzero result from previous is returned unchanged. On a tie, a null name sorts first.
        return compare == 0 ? ComparisonsKt.compareValues(mergedSurplusRule.sourceName, mergedSurplusRule2.sourceName) : compare;
    }
}
