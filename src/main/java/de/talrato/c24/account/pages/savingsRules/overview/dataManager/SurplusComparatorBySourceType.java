/*
 * Orders merged surplus rules by source type using compareValues. A null type sorts first, and
 * equal types return 0 for a chained tie-breaker.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedSurplusRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SurplusComparatorBySourceType implements Comparator<MergedSurplusRule> {
    @Override
    public final int compare(MergedSurplusRule mergedSurplusRule, MergedSurplusRule mergedSurplusRule2) {
        return ComparisonsKt.compareValues(mergedSurplusRule.getSourceType(), mergedSurplusRule2.getSourceType());
    }
}
