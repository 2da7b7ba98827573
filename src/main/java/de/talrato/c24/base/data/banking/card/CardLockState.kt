package de.talrato.c24.base.data.banking.card

/**
 * Why a new card can or cannot be ordered: a card can be ordered, the card is hard locked, or hard
 * locked and can be reordered.
 */
enum class CardLockState {
    CARD_CAN_ORDER,
    CARD_HARD_LOCK,
    CARD_HARD_LOCK_WITH_REORDER_FEATURE
}
