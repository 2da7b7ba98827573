/*
 * Chains a secondary sort key after a primary comparator. When the first comparator reports a tie,
 * the tie is broken by comparing the values a selector extracts from each element.
 */
package de.talrato.c24.signup.pages.account.plan.datamanager;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ThenByComparator implements Comparator {
    public final Comparator comparator;
    public final Function1 selector;

    public ThenByComparator(Comparator comparator, Function1 function1) {
        this.comparator = comparator;
        this.selector = function1;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.comparator.compare(left, right);
        // The selector is reached only when the primary comparator returns 0. compareValues orders
        // a null key before any non-null one.
        if (compare == 0) {
            Function1 function1 = this.selector;
            return ComparisonsKt.compareValues((Comparable) function1.invoke(left), (Comparable) function1.invoke(right));
        }
        return compare;
    }
}
