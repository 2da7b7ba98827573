/*
 * Navigation action that opens the remove-participant bottom sheet. It passes one
 * RemoveParticipantArguments value as a single bundle entry under the key
 * removeParticipantArguments.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments
import java.io.Serializable

data class ActionNavigateToRemoveParticipantBottomSheet(
    val removeParticipantArguments: RemoveParticipantArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToRemoveParticipantBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so every call takes the same
            // branch. Parcelable wins if the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(RemoveParticipantArguments::class.java)) {
                result.putParcelable("removeParticipantArguments", this.removeParticipantArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RemoveParticipantArguments::class.java)) {
                result.putSerializable("removeParticipantArguments", this.removeParticipantArguments as Serializable)
            } else {
                // Thrown only when arguments is read, which happens at navigation time rather than
                // when the action is created.
                throw UnsupportedOperationException(RemoveParticipantArguments::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
