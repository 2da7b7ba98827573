/*
 * Sorts promotion tiles by priority, highest first, since compare passes the second tile's
 * priority before the first's.
 */
package de.talrato.c24.base.data.promotionTiles;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PromotionTileComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Priorities 5 and 2 give compareValues(2, 5) < 0, so the tile with priority 5 sorts
        // first.
        return ComparisonsKt.compareValues(((PromotionTileEntity) second).getPriority(), ((PromotionTileEntity) first).getPriority());
    }
}
