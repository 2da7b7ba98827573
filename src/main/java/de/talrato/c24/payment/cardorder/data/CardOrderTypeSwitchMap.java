/*
 * Fills a static array, indexed by CardOrderType ordinal, with Order as 1 and Reorder as 2. Any
 * other ordinal keeps 0.
 */
package de.talrato.c24.payment.cardorder.data;

import de.talrato.c24.base.data.card.CardOrderType;

// Ordinal lookup table used by switches over CardOrderType.
public abstract class CardOrderTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$card$CardOrderType;

    static {
        int[] mapping = new int[CardOrderType.values().length];
        try {
            // Each assignment has its own try block, so if one constant is missing at runtime the
            // other is still set.
            mapping[CardOrderType.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardOrderType.Reorder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$card$CardOrderType = mapping;
    }
}
