/*
 * Fills a static array, indexed by CardType ordinal, with DebitMasterCard as 1, GiroCard as 2 and
 * VirtualCard as 3. Every unlisted ordinal stays 0.
 */
package de.talrato.c24.payment.cardorder.confirmation.viewmodel;

import de.talrato.c24.base.data.banking.card.CardType;

// Ordinal lookup table used by switches over CardType.
public abstract class CardOrderConfirmationCardTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        int[] mapping = new int[CardType.values().length];
        // Each constant is set in its own try block, so a NoSuchFieldError for one card type does
        // not skip the others.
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
