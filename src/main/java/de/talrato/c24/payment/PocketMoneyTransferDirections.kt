/*
 * Declares a class with no state or methods; the public constructor ignores its marker argument.
 */
package de.talrato.c24.payment

import kotlin.jvm.internal.DefaultConstructorMarker

class PocketMoneyTransferDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
