/*
 * Declares a class with no state or methods; both of its constructors just create an empty
 * instance.
 */
package de.talrato.c24.payment

import kotlin.jvm.internal.DefaultConstructorMarker

class MoneyTransferDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
