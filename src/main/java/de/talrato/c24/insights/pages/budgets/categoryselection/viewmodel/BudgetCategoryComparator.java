package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BudgetCategoryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Orders main categories by ascending name. compareValues puts null keys before
        // non-null ones.
        return ComparisonsKt.compareValues(((MainCategory) first).category.mainCategory, ((MainCategory) second).category.mainCategory);
    }
}
