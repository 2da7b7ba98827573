package de.talrato.c24.payment.moneytransfer.confirmation

/**
 * Cannot be instantiated; the empty companion gives members a place to attach.
 */
class ConfirmationUtils private constructor() {
    /** The compiled form of the private constructor, as ConfirmationHolder calls it. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    companion object
}
