package de.talrato.c24.pages.profile.messagecenter.messagecenter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the message center screen: whether it lists only archived messages and whether it
 * was opened from a deep link.
 */
data class MessageCenterFragmentArgs(
    val isArchivedOnly: Boolean = false,
    val isFromDeepLink: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle.
        result.putBoolean("isArchivedOnly", this.isArchivedOnly)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageCenterFragmentArgs {
            bundle.classLoader = MessageCenterFragmentArgs::class.java.classLoader
            return MessageCenterFragmentArgs(
                isArchivedOnly = bundle.getBoolean("isArchivedOnly", false),
                isFromDeepLink = bundle.getBoolean("isFromDeepLink", false),
            )
        }
    }
}
