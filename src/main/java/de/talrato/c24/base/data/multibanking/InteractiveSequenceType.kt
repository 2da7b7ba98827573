package de.talrato.c24.base.data.multibanking

/**
 * Multibanking process that waits for the user in an interactive sequence (for example a TAN): a
 * bank import, a bank update, or a money transfer.
 */
enum class InteractiveSequenceType {
    BANK_IMPORT,
    BANK_UPDATE,
    MONEY_TRANSFER
}
