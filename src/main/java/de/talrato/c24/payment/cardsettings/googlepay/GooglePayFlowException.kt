/*
 * An internal throwable that wraps another throwable as its cause and adds no message of its own.
 */
package de.talrato.c24.payment.cardsettings.googlepay

internal class GooglePayFlowException(cause: Throwable) : Throwable(cause)
