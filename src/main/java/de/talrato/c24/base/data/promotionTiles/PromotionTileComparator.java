package de.talrato.c24.base.data.promotionTiles;

import java.util.Comparator;

/**
 * Compares tiles by priority with the arguments swapped, second before first.
 */
public final class PromotionTileComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.a_2.b(((PromotionTileEntity) second).getPriority(), ((PromotionTileEntity) first).getPriority());
    }
}
