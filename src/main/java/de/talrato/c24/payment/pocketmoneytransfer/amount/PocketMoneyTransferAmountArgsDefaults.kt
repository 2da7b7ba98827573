package de.talrato.c24.payment.pocketmoneytransfer.amount

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * No members and a private constructor: it holds no defaults and cannot be created.
 */
public class PocketMoneyTransferAmountArgsDefaults private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
