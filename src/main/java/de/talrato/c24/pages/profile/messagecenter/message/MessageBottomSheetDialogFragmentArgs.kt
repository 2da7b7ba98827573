/*
 * Holds the navigation arguments for the message bottom sheet: a required pending ticket id and an
 * optional ticket id that defaults to -1. fromBundle rebuilds them from a Bundle, and value
 * equality, hashing and toString cover both fields.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class MessageBottomSheetDialogFragmentArgs(
    @JvmField
    val pendingTicketId: String,
    @JvmField
    val ticketId: Long = -1L
) : NavArgs {

    override fun hashCode(): Int {
        var result = pendingTicketId.hashCode()
        // Example: ticketId -1 gives Long.hashCode 0, since the high and low halves XOR to zero in
        // the low 32 bits, so the result is 31 times the string's hash.
        result = 31 * result + ticketId.hashCode()
        return result
    }

    override fun toString(): String =
        "MessageBottomSheetDialogFragmentArgs(pendingTicketId=$pendingTicketId" +
            ", ticketId=$ticketId" + ")"

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is MessageBottomSheetDialogFragmentArgs -> false
            pendingTicketId != other.pendingTicketId -> false
            else -> ticketId == other.ticketId
        }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): MessageBottomSheetDialogFragmentArgs {
            // ticketId is read only when the helper reports the key present. Otherwise it falls
            // back to -1, matching the constructor default.
            val ticketId: Long =
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        MessageBottomSheetDialogFragmentArgs::class.java,
                        "ticketId"
                    )
                ) {
                    bundle.getLong("ticketId")
                } else {
                    -1L
                }
            // A bundle without pendingTicketId throws, so a bundle with only ticketId is rejected.
            if (!bundle.containsKey("pendingTicketId")) {
                throw IllegalArgumentException(
                    "Required argument \"pendingTicketId\" is missing and does not have an android:defaultValue"
                )
            }
            // The key being present is not enough, because a stored null also throws. For example,
            // a bundle holding only pendingTicketId "abc" yields ("abc", -1).
            val pendingTicketId = bundle.getString("pendingTicketId")
                ?: throw IllegalArgumentException(
                    "Argument \"pendingTicketId\" is marked as non-null but was passed a null value."
                )
            return MessageBottomSheetDialogFragmentArgs(
                pendingTicketId, ticketId
            )
        }
    }
}
