package de.talrato.c24.account.pages.cash.barcodeCreation.pin

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance PinHolder.java holds; it has no members.
 */
class PinSession private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
