package de.talrato.c24.payment.exceptions

/**
 * Why a Google Pay card step failed, carried by ErrorWrapperException.
 */
enum class CardExceptionReason {
    NO_CARD_SECRET_PROVIDED,
    FAILED_TO_GET_ACTIVATION_CODE,
    EMPTY_CODE_RETURNED,
    NO_FLOW_TOKEN_DATA_PROVIDED,
    NO_CARD_FOR_PENDING_TOKEN_FOUND,
    UNKNOWN_REASON,
}
