package de.talrato.c24.signup.pages.account.videoident

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the video ident when it cannot start.
 */
class VideoIdentCompanionHolderAlt private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the notice that video ident is not available. */
        fun actionNavigateToAccountVideoIdentNotAvailable(
            showWarning: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToAccountVideoIdentNotAvailable,
            bundleOf("showWarning" to showWarning),
        )
    }
}
