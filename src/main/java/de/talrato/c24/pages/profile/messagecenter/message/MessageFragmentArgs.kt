/*
 * Navigation arguments for the message screen, read from a Bundle with a default for every missing
 * key.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageFragmentArgs(
    val ticketId: Long = -1,
    val isFromDeepLink: Boolean = false,
    val pendingId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFragmentArgs {
            bundle.setClassLoader(MessageFragmentArgs::class.java.classLoader)
            // An absent ticketId gives -1, matching the constructor default.
            val ticketId = if (bundle.containsKey("ticketId")) {
                bundle.getLong("ticketId")
            } else {
                -1L
            }
            val isFromDeepLink: Boolean
            if (bundle.containsKey("isFromDeepLink")) {
                isFromDeepLink = bundle.getBoolean("isFromDeepLink")
            } else {
                isFromDeepLink = false
            }
            // A key that is present but holds null also gives null, so pendingId is null in either
            // case.
            val pendingId = if (bundle.containsKey("pendingId")) {
                bundle.getString("pendingId")
            } else {
                null
            }
            return MessageFragmentArgs(ticketId, isFromDeepLink, pendingId)
        }
    }
}
