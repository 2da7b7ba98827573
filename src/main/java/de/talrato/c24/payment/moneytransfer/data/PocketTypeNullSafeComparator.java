/*
 * Orders pockets by product type, treating a null pocket as one whose type is null.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PocketTypeNullSafeComparator implements Comparator<PocketEntity> {
    @Override // java.util.Comparator
    public final int compare(PocketEntity first, PocketEntity second) {
        PocketType pocketType = null;
        // compareValues places null before any type, so a null pocket and a pocket without a type
        // compare as 0 and both sort first.
        return ComparisonsKt.compareValues(first != null ? first.getProductType() : null, second != null ? second.getProductType() : pocketType);
    }
}
