package de.talrato.c24.payment.moneytransfer.verification

/**
 * Private constructor: no instance can be created outside this class.
 */
class MoneyTransferVerificationArgsPlaceholder private constructor() {
    /** The compiled form of the private constructor, as the Java holder calls it. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
