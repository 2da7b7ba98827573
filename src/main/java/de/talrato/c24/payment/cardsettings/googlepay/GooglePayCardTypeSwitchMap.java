/*
 * Table indexed by CardType ordinal that sets DebitMasterCard to 1 and leaves every other card
 * type at 0, so a switch over card type can single out that one case.
 */
package de.talrato.c24.payment.cardsettings.googlepay;

import de.talrato.c24.base.data.banking.card.CardType;

public abstract class GooglePayCardTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        int[] ordinals = new int[CardType.values().length];
        try {
            ordinals[CardType.DebitMasterCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardType = ordinals;
    }
}
