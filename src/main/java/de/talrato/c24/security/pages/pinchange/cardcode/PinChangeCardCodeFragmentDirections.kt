/*
 * Builds the navigation action to the new-PIN screen through a companion function. The class
 * itself holds no state.
 */
package de.talrato.c24.security.pages.pinchange.cardcode

import kotlin.jvm.internal.DefaultConstructorMarker

class PinChangeCardCodeFragmentDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // Passes both values through unchanged. As in the action, the flag defaults to false.
        fun actionNavigateToPinChangeNewPin(
            pinChangeUuid: String,
            isFromProfileSecuritySettings: Boolean = false,
        ): ActionNavigateToPinChangeNewPin = ActionNavigateToPinChangeNewPin(pinChangeUuid, isFromProfileSecuritySettings)
    }
}
