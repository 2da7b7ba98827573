package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls onFinishClicked on p1. A p1 that is not a PaymentologyConfirmationListener throws
 * ClassCastException on invoke.
 */
internal class FinishClickedReference(p1: Any) : FunctionReferenceImpl(0, p1, PaymentologyConfirmationListener::class.java, "onFinishClicked", "onFinishClicked()V", 0),
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        (this.receiver as PaymentologyConfirmationListener).onFinishClicked()
    }
}
