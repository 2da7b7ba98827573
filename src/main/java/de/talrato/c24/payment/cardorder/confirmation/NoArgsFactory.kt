package de.talrato.c24.payment.cardorder.confirmation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor and lack of members mean no instance can be created.
 */
class NoArgsFactory private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
