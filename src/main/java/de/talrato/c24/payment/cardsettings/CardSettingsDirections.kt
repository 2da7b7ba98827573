package de.talrato.c24.payment.cardsettings

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor prevents instances, and the class declares no members of its own.
 */
internal class CardSettingsDirections private constructor() {
    /** The compiled-form companion construction (the marker argument is ignored). */
    constructor(marker: DefaultConstructorMarker?) : this()
}
