/*
 * Provides the factory for the navigation action from the new-PIN screen to its confirmation
 * screen.
 */
package de.talrato.c24.security.pages.pinchange.newpin

import androidx.navigation.NavDirections
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The no-argument constructor is private and nothing here creates an instance, so callers go
 * through the companion function.
 */
class PinChangeNewPinDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // Returns the action typed only as NavDirections, and leaving the flag out sends false.
        public fun actionNavigateToPinChangeNewPinConfirmationFragment(
            pinChangeUuid: String,
            pin: String,
            isFromProfileSecuritySettings: Boolean = false,
        ): NavDirections = ActionNavigateToPinChangeNewPinConfirmationFragment(
          pinChangeUuid = pinChangeUuid,
          pin = pin,
          isFromProfileSecuritySettings = isFromProfileSecuritySettings)
    }
}
