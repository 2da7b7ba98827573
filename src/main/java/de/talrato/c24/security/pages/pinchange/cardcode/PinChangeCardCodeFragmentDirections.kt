package de.talrato.c24.security.pages.pinchange.cardcode

/**
 * Private constructor: callers go through the companion factory and never create an instance.
 */
class PinChangeCardCodeFragmentDirections private constructor() {

    companion object {
        fun actionNavigateToPinChangeNewPin(
            pinChangeUuid: String,
            isFromProfileSecuritySettings: Boolean = false,
        ): ActionNavigateToPinChangeNewPin = ActionNavigateToPinChangeNewPin(pinChangeUuid, isFromProfileSecuritySettings)
    }
}
