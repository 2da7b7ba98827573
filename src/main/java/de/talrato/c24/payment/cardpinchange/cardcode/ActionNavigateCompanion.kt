package de.talrato.c24.payment.cardpinchange.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance CardCodeCompanion.java holds; it has no members.
 */
class ActionNavigateCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
