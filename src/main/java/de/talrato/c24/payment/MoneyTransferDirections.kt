package de.talrato.c24.payment

/**
 * Private constructor: this class is never instantiated and declares no members.
 */
class MoneyTransferDirections private constructor() {
}
