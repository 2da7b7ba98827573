package de.talrato.c24.payment.moneytransfer.confirmation

/**
 * Cannot be instantiated; the empty companion gives members a place to attach.
 */
class ConfirmationUtils private constructor() {

    companion object
}
