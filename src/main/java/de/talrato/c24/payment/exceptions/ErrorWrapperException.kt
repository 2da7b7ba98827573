package de.talrato.c24.payment.exceptions

class ErrorWrapperException(
    @JvmField val reason: CardExceptionReason? = null,
) : Exception()
