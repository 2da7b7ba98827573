package de.talrato.c24.pages.profile.messagecenter.messagecenter

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the message center.
 */
class MessageCenterCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the archived messages. */
        fun navigateToArchivedMessagesArgs(
            isArchive: Boolean = true,
            isFromDeepLink: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToArchivedMessages,
            bundleOf("isArchive" to isArchive, "isFromDeepLink" to isFromDeepLink),
        )
    }
}
