/*
 * Extends an ordering of rounding-up rules with the rounding value as the next key, which is
 * consulted only when the wrapped comparator reports a tie.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoundingUpThenComparingRoundingUpValue implements Comparator<MergedRoundingUpRule> {
    public final Comparator previous;

    public RoundingUpThenComparingRoundingUpValue(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(MergedRoundingUpRule mergedRoundingUpRule, MergedRoundingUpRule mergedRoundingUpRule2) {
        int compare = this.previous.compare(mergedRoundingUpRule, mergedRoundingUpRule2);
        // Reached only on a tie. Both rules need a non-null roundingUp and rounding value here,
        // and the inner values are ordered by compareValues, with a null value first.
        return compare == 0 ? ComparisonsKt.compareValues(mergedRoundingUpRule.roundingUp.getRoundingValue().getValue(), mergedRoundingUpRule2.roundingUp.getRoundingValue().getValue()) : compare;
    }
}
