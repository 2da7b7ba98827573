package de.talrato.c24.payment.cardactivation.pininput

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance PinInputArgsHolder.java holds; it has no members.
 */
class ArgsDefaultsHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
