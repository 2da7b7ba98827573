package de.talrato.c24.payment.cardorder.address

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor blocks instances; only the companion object is reachable.
 */
class AddressModule private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
  companion object
}
