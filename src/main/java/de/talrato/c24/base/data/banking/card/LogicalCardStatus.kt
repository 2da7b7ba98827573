package de.talrato.c24.base.data.banking.card

/**
 * Status of a logical card (the card contract behind the physical cards) as the server reports it;
 * Mocked marks the placeholder card the app shows before a card exists.
 */
enum class LogicalCardStatus {
    InitialCreation,
    Active,
    Disabled,
    HardLock,
    DeactivatedByCustomer,
    Replaced,
    Mocked
}
