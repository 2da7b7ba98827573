/*
 * Orders merged salary split rules by source type using compareValues. A null source type sorts
 * first, and equal types give 0, which leaves room for a chained tie-breaker.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.MergedSalarySplitRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SalarySplitComparatorBySourceType implements Comparator<MergedSalarySplitRule> {
    @Override
    public final int compare(MergedSalarySplitRule mergedSalarySplitRule, MergedSalarySplitRule mergedSalarySplitRule2) {
        return ComparisonsKt.compareValues(mergedSalarySplitRule.getSourceType(), mergedSalarySplitRule2.getSourceType());
    }
}
