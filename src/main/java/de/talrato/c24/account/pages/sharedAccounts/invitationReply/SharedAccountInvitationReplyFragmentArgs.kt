/*
 * Carries the invitation uuid into the reply fragment through a Bundle. toBundle writes it, and
 * fromBundle reads it back and throws IllegalArgumentException when the key is absent or maps to
 * null.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharedAccountInvitationReplyFragmentArgs(
    val uuid: String
) : NavArgs {
    /** Writes the uuid under the key fromBundle reads. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedAccountInvitationReplyFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.classLoader = SharedAccountInvitationReplyFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw java.lang.IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return SharedAccountInvitationReplyFragmentArgs(__uuid)
        }
    }
}
