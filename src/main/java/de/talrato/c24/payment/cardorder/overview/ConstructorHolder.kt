package de.talrato.c24.payment.cardorder.overview

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Private constructor and no members, so this class can never be instantiated.
 */
internal class ConstructorHolder private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
