/*
 * Breaks ties left by a wrapped rounding-up rule comparator by source name, so rules that match on
 * the earlier keys end up in name order, with a null name first.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoundingUpThenComparingSourceName implements Comparator<MergedRoundingUpRule> {
    public final Comparator previous;

    public RoundingUpThenComparingSourceName(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(MergedRoundingUpRule mergedRoundingUpRule, MergedRoundingUpRule mergedRoundingUpRule2) {
        int compare = this.previous.compare(mergedRoundingUpRule, mergedRoundingUpRule2);
        // The wrapped comparator always runs first, and any nonzero result it gives wins outright.
        return compare == 0 ? ComparisonsKt.compareValues(mergedRoundingUpRule.sourceName, mergedRoundingUpRule2.sourceName) : compare;
    }
}
