package de.talrato.c24.payment.pocketmoneytransfer.overview

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Outside code cannot create an instance, and the class declares no members.
 */
class UtilityHolder private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
