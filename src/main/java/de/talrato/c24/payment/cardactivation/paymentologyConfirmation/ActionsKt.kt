package de.talrato.c24.payment.cardactivation.paymentologyConfirmation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance PaymentologyConfirmationArgsHolder.java holds; it has no members.
 */
class ActionsKt private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
