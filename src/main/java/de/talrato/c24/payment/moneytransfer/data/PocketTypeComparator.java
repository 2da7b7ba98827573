package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

/**
 * Orders pockets by productType alone. Both entities are dereferenced, so neither may be null.
 */
public final class PocketTypeComparator implements Comparator<PocketEntity> {
    @Override // java.util.Comparator
    public final int compare(PocketEntity first, PocketEntity second) {
        return kotlin.comparisons.a_2.b(first.productType, second.productType);
    }
}
