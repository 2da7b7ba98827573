package de.talrato.c24.base.data.banking.card

/**
 * Status of a physical card as the server reports it; Mocked marks the placeholder card shown
 * before one exists.
 */
enum class PhysicalCardStatus {
    ReadyForOrder,
    Ordered,
    Shipping,
    Active,
    Terminated,
    Mocked
}
