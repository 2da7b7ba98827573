/*
 * Orders savings rule items by source type alone. Equal source types give 0, which lets it act as
 * the first key under a chained comparator such as ItemThenComparingTitle.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparatorBySourceType implements Comparator<SavingsRuleItem> {
    @Override
    public final int compare(SavingsRuleItem savingsRuleItem, SavingsRuleItem savingsRuleItem2) {
        return ComparisonsKt.compareValues(savingsRuleItem.getSourceType(), savingsRuleItem2.getSourceType());
    }
}
