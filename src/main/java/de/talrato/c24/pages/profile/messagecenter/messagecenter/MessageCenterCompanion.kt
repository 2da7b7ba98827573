package de.talrato.c24.pages.profile.messagecenter.messagecenter

import androidx.navigation.NavDirections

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
        ): NavDirections = NavigateToArchivedMessagesArgs(isArchive, isFromDeepLink)
    }
}
