/*
 * Navigation action that hands its progress value, InCreationLegitimation unless given, to the
 * destination of its actionId as a Bundle argument.
 */
package de.talrato.c24.pages.login.paired

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState
import java.io.Serializable

public data class ActionNavigateToLegitimation(
    public val progress: UserStatusState = UserStatusState.InCreationLegitimation,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToLegitimation

    public override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when UserStatusState is both; when it is neither,
            // the returned Bundle has no progress entry and the destination gets none.
            if (Parcelable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putParcelable("progress", this.progress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putSerializable("progress", this.progress as Serializable)
            }
            return result
        }
}
