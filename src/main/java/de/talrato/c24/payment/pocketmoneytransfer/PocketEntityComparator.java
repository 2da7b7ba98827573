package de.talrato.c24.payment.pocketmoneytransfer;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PocketEntityComparator implements Comparator {
    @Override
    public final int compare(Object pocketEntity, Object pocketEntity2) {
        // Orders by productType through ComparisonsKt.compareValues; both arguments must be
        // PocketEntity, or the cast throws.
        return ComparisonsKt.compareValues(((PocketEntity) pocketEntity).getProductType(), ((PocketEntity) pocketEntity2).getProductType());
    }
}
