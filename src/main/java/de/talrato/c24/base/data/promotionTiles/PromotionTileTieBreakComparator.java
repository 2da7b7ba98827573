/*
 * Wraps another comparator and, only when it reports a tie, orders the two promotion tiles by id,
 * larger id first, so tiles of equal rank get a fixed order.
 */
package de.talrato.c24.base.data.promotionTiles;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PromotionTileTieBreakComparator implements Comparator {
    public final Comparator $this_thenByDescending;

    public PromotionTileTieBreakComparator(Comparator $receiver) {
        this.$this_thenByDescending = $receiver;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A nonzero result from the wrapped comparator is returned unchanged; ids are only
        // consulted on a tie.
        int primary = this.$this_thenByDescending.compare(first, second);
        if (primary != 0) {
            return primary;
        }
        // Arguments are reversed for descending order: ids 7 and 3 give compareValues(3, 7) < 0,
        // so id 7 sorts first.
        return ComparisonsKt.compareValues(Long.valueOf(((PromotionTileEntity) second).getId()), Long.valueOf(((PromotionTileEntity) first).getId()));
    }
}
