/*
 * Orders savings rule items by their type using Kotlin's compareValues, which puts a null type
 * before any non-null one and treats two nulls as equal.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByType implements Comparator<SavingsRuleItem> {
    @Override
    public final int compare(SavingsRuleItem savingsRuleItem, SavingsRuleItem savingsRuleItem2) {
        return ComparisonsKt.compareValues(savingsRuleItem.getType(), savingsRuleItem2.getType());
    }
}
