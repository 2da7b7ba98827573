/*
 * Table indexed by CardLockState ordinal that numbers CARD_HARD_LOCK_WITH_REORDER_FEATURE 1,
 * CARD_HARD_LOCK 2 and CARD_CAN_ORDER 3; every other lock state reads 0.
 */
package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.base.data.banking.card.CardLockState;

public abstract class CardLockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardLockState;

    static {
        int[] ordinals = new int[CardLockState.values().length];
        // Every assignment is guarded on its own, so a lock state absent from the enum at run time
        // leaves a 0 instead of breaking class loading.
        try {
            ordinals[CardLockState.CARD_HARD_LOCK_WITH_REORDER_FEATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardLockState.CARD_HARD_LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardLockState.CARD_CAN_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardLockState = ordinals;
    }
}
