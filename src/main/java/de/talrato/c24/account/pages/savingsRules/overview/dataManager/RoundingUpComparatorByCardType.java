/*
 * Orders merged rounding-up rules by card type through compareValues, reading the public cardType
 * field directly; a null card type sorts first and two nulls compare as equal.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoundingUpComparatorByCardType implements Comparator<MergedRoundingUpRule> {
    @Override
    public final int compare(MergedRoundingUpRule mergedRoundingUpRule, MergedRoundingUpRule mergedRoundingUpRule2) {
        return ComparisonsKt.compareValues(mergedRoundingUpRule.cardType, mergedRoundingUpRule2.cardType);
    }
}
