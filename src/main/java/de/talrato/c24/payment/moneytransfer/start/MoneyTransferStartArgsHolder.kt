package de.talrato.c24.payment.moneytransfer.start

/**
 * With a private constructor and no members, this class cannot be instantiated from outside.
 */
class MoneyTransferStartArgsHolder private constructor() {
    /** The compiled form of the private constructor, as the Java holder calls it. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
