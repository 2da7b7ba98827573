/*
 * Adds the item title as a tie-breaker after another comparator, so items are ordered by the
 * earlier key first and by title only among those it treats as equal.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemThenComparingTitle implements Comparator<SavingsRuleItem> {
    public final Comparator previous;

    public ItemThenComparingTitle(Comparator comparator) {
        this.previous = comparator;
    }

    @Override
    public final int compare(SavingsRuleItem savingsRuleItem, SavingsRuleItem savingsRuleItem2) {
        int compare = this.previous.compare(savingsRuleItem, savingsRuleItem2);
        // Example: if previous returns 0 for titles "B" and "A", the result is positive and "A"
        // sorts first. A nonzero previous result is returned unchanged, and a null title sorts
        // before any text.
        return compare == 0 ? ComparisonsKt.compareValues(savingsRuleItem.getTitle(), savingsRuleItem2.getTitle()) : compare;
    }
}
