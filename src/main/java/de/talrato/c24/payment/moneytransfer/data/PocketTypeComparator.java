/*
 * Orders pockets by product type using compareValues, where a null type sorts before any non-null
 * type; the pockets themselves must be non-null.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PocketTypeComparator implements Comparator<PocketEntity> {
    @Override // java.util.Comparator
    public final int compare(PocketEntity first, PocketEntity second) {
        return ComparisonsKt.compareValues(first.getProductType(), second.getProductType());
    }
}
