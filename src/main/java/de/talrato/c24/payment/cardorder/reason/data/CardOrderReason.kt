package de.talrato.c24.payment.cardorder.reason.data

/**
 * Why a card is reordered; sent as "reason_type" with the reorder request and parcelled by its name.
 */
enum class CardOrderReason {
    LOST,
    DEFECT,
    OTHER,
}
