package de.talrato.c24.payment.moneytransfer.transferamount

/**
 * The private constructor and the lack of members mean no instance can be created outside this
 * class.
 */
internal class NonInstantiableHolder private constructor() {
    /** The compiled form of the private constructor, as the Java holder calls it. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
