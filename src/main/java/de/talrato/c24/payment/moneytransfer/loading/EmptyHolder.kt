package de.talrato.c24.payment.moneytransfer.loading

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance LoadingHolder.java holds; it has no members.
 */
class EmptyHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
