package de.talrato.c24.payment.pocketmoneytransfer;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class PocketEntityComparator implements Comparator {
    @Override
    public final int compare(Object pocketEntity, Object pocketEntity2) {
        // Orders by productType through kotlin.comparisons.a_2.b; both arguments must be
        // PocketEntity, or the cast throws.
        return kotlin.comparisons.a_2.b(((PocketEntity) pocketEntity).productType, ((PocketEntity) pocketEntity2).productType);
    }
}
