/*
 * Fills a static array, indexed by CardType ordinal, with DebitMasterCard as 1, GiroCard as 2 and
 * VirtualCard as 3. Any other ordinal keeps 0.
 */
package de.talrato.c24.payment.cardorder.address.viewmodel;

import de.talrato.c24.base.data.banking.card.CardType;

// Ordinal lookup table used by switches over CardType.
public abstract class CardTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        int[] mapping = new int[CardType.values().length];
        // Separate try blocks mean a constant missing at runtime leaves only its own slot at 0.
        try {
            mapping[CardType.DebitMasterCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.GiroCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.VirtualCard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardType = mapping;
    }
}
