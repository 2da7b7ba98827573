/*
 * Orders Pairs whose first element is a PhysicalCardDataEntity. The primary comparator decides
 * first; only on a tie are the two cards' texts, resolved through the factory's textProvider,
 * compared.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source;

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ChainedCardComparator implements Comparator {
    public final RoundingUpSourceItemFactory keyExtractor;
    public final Comparator primary;

    public ChainedCardComparator(Comparator comparator, RoundingUpSourceItemFactory roundingUpSourceItemFactory) {
        this.primary = comparator;
        this.keyExtractor = roundingUpSourceItemFactory;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.primary.compare(left, right);
        // compareValues puts a null text before any non-null one. Elements that are not such Pairs
        // throw ClassCastException.
        return compare == 0 ? ComparisonsKt.compareValues(((PhysicalCardDataEntity) ((Pair) left).getFirst()).resolveText(this.keyExtractor.textProvider), ((PhysicalCardDataEntity) ((Pair) right).getFirst()).resolveText(this.keyExtractor.textProvider)) : compare;
    }
}
