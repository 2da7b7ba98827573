package de.talrato.c24.payment.cardactivation.newcardpin

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor and empty body mean it cannot be created from outside.
 */
class CardActivationSetNewCardPinFragmentArgsHolder private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
