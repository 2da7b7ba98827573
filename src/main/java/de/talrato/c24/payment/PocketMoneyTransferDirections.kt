package de.talrato.c24.payment

/**
 * Private constructor: never instantiated, and it declares no members.
 */
class PocketMoneyTransferDirections private constructor() {
}
