package de.talrato.c24.payment.plannedtransactions.details

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Builder held once by [PlannedTransactionDetailsHolder]; it has no members, so it only stands as the holder's
 * shared instance.
 */
class PlannedTransactionDetailsArgsBuilder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
