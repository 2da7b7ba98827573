/*
 * Breaks ties left by a wrapped salary split comparator by source name, so rules that share the
 * earlier key are listed in name order.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedSalarySplitRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SalarySplitThenComparingSourceName implements Comparator<MergedSalarySplitRule> {
    public final Comparator previous;

    public SalarySplitThenComparingSourceName(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(MergedSalarySplitRule mergedSalarySplitRule, MergedSalarySplitRule mergedSalarySplitRule2) {
        int compare = this.previous.compare(mergedSalarySplitRule, mergedSalarySplitRule2);
        // Example: with equal earlier keys, names "Main" and "Extra" give a positive result, so
        // "Extra" sorts first; a null name comes before any text.
        return compare == 0 ? ComparisonsKt.compareValues(mergedSalarySplitRule.sourceName, mergedSalarySplitRule2.sourceName) : compare;
    }
}
