package de.talrato.c24.platform.hints.current

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions out of the current hints.
 */
class HintsCurrent private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the archived hints. */
        fun actionNavigateToArchivedHintsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToArchivedHintsFragment)
    }
}
