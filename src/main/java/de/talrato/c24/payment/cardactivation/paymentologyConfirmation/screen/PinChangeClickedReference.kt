package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls onPinChangeClicked on p1. If p1 is not a PaymentologyConfirmationListener, invoke fails
 * with ClassCastException.
 */
internal class PinChangeClickedReference(p1: Any) : FunctionReferenceImpl(0, p1, PaymentologyConfirmationListener::class.java, "onPinChangeClicked", "onPinChangeClicked()V", 0),
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        (this.receiver as PaymentologyConfirmationListener).onPinChangeClicked()
    }
}
