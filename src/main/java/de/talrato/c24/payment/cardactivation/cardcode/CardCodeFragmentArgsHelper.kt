package de.talrato.c24.payment.cardactivation.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor and lack of members mean this can never be instantiated.
 */
class CardCodeFragmentArgsHelper private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
