/*
 * Card type table that numbers DebitMasterCard 1 and GiroCard 2. Every other type, VirtualCard
 * included, reads 0, unlike CardSettingsSwitchMaps, where VirtualCard is 3.
 */
package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.base.data.banking.card.CardType;

public abstract class CardTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        int[] ordinals = new int[CardType.values().length];
        try {
            ordinals[CardType.DebitMasterCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardType.GiroCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardType = ordinals;
    }
}
