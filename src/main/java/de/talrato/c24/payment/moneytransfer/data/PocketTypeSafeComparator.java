/*
 * Compares pockets by product type, mapping a null pocket to a null type that compareValues orders
 * ahead of every non-null type, so such entries sort first.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.enums.PocketType;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PocketTypeSafeComparator implements Comparator<PocketEntity> {
    @Override // java.util.Comparator
    public final int compare(PocketEntity o1, PocketEntity o2) {
        PocketType type = o1 != null ? o1.getProductType() : null;
        return ComparisonsKt.compareValues(type, o2 != null ? o2.getProductType() : null);
    }
}
