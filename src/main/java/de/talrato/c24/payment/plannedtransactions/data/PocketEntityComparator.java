/*
 * Orders PocketEntity values by the name in their custom details using compareValues, so names
 * sort in case-sensitive String order and a null name comes first.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketEntityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PocketEntity) a).getCustomDetails().getName(), ((PocketEntity) b).getCustomDetails().getName());
    }
}
