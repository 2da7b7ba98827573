/*
 * Navigation directions for opening the message bottom sheet. They put pendingTicketId and
 * ticketId into the argument bundle under those exact keys, and ticketId falls back to -1 when not
 * given.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToMessageBottomSheetAction(
    val pendingTicketId: String,
    val ticketId: Long = -1L,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToMessageBottomSheetDialogFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not change the
     * action.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("ticketId", ticketId)
            putString("pendingTicketId", pendingTicketId)
        }

    override fun toString(): String =
        "ActionNavigateToMessageBottomSheetDialogFragment(pendingTicketId=$pendingTicketId, ticketId=$ticketId)"
}
