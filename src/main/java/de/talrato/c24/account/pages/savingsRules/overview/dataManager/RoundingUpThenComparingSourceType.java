/*
 * Breaks ties left by a wrapped rounding-up rule comparator by source type, so this key only
 * orders rules that the earlier keys consider equal.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoundingUpThenComparingSourceType implements Comparator<MergedRoundingUpRule> {
    public final Comparator previous;

    public RoundingUpThenComparingSourceType(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(MergedRoundingUpRule mergedRoundingUpRule, MergedRoundingUpRule mergedRoundingUpRule2) {
        int compare = this.previous.compare(mergedRoundingUpRule, mergedRoundingUpRule2);
        // A nonzero earlier result is returned as is. On a tie, a null source type sorts before a
        // non-null one.
        return compare == 0 ? ComparisonsKt.compareValues(mergedRoundingUpRule.getSourceType(), mergedRoundingUpRule2.getSourceType()) : compare;
    }
}
