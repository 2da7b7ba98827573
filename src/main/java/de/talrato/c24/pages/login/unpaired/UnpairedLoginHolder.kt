package de.talrato.c24.pages.login.unpaired

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the unpaired login.
 */
class UnpairedLoginHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the connection error screen. */
        fun actionNavigateToConnectionError(
            isFromUnpairedLogin: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToConnectionError,
            bundleOf("isFromUnpairedLogin" to isFromUnpairedLogin),
        )
    }
}
