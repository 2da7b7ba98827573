package de.talrato.c24.signup.pages.pairedaccountreset.newpin

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the new PIN input.
 */
class NewPinHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the confirmation of the new PIN. */
        fun actionNavigateToNewPinConfirmation(
            phoneNumber: String,
            pinToken: String,
            pin: String,
            hasContactButton: Boolean = true,
            hasBackButton: Boolean = true,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToPairedAccountResetNewPinConfirmation,
            bundleOf("phoneNumber" to phoneNumber, "pinToken" to pinToken, "pin" to pin, "hasContactButton" to hasContactButton, "hasBackButton" to hasBackButton),
        )
    }
}
