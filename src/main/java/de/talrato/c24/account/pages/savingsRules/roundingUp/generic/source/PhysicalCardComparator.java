/*
 * Orders Pairs by the resolveCardType result of each first element, a PhysicalCardDataEntity. It
 * uses compareValues, so natural order applies and null sorts first.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source;

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class PhysicalCardComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((PhysicalCardDataEntity) ((Pair) left).getFirst()).resolveCardType(), ((PhysicalCardDataEntity) ((Pair) right).getFirst()).resolveCardType());
    }
}
