/*
 * Empty class that can be built only through its public constructor, which ignores its marker
 * argument.
 */
package de.talrato.c24.payment.plannedtransactions

import kotlin.jvm.internal.DefaultConstructorMarker

class ActionCompanion private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
