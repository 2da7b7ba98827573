package de.talrato.c24.account.pages.cash.barcodeCreation.amount

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance CashBarcodeAmountCompanion.java holds; it has no members.
 */
class CashBarcodeAmountArgsFactory private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
