package de.talrato.c24.payment.cardorder.name

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance CardOrderNameCompanion.java holds; it has no members.
 */
class CashMapFragmentArgsFactory private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
