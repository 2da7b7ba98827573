package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor means this class cannot be instantiated and holds no directions itself.
 */
class AccountSelectionDirections private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
