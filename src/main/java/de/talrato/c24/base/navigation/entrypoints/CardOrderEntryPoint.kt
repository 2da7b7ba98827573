package de.talrato.c24.base.navigation.entrypoints

/**
 * Step of the card order flow the user leaves the flow from.
 */
enum class CardOrderEntryPoint {
    Address,
    Name,
    Reason,
    Overview,
    Confirmation
}
