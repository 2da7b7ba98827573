package de.talrato.c24.payment.exceptions

class ErrorWrapperException(
    @JvmField val reason: CardExceptionReason? = null,
) : Exception() {
    /** The reason under the name the log messages read. */
    val error: CardExceptionReason? get() = reason
}
