/*
 * Navigation action that passes a UserStatusState, InCreationLegitimation unless given, under the
 * key progress to the destination of its actionId.
 */
package de.talrato.c24.pages.login.paired

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState
import java.io.Serializable

public data class ActionNavigateToInCreationSecurity(
    public val progress: UserStatusState = UserStatusState.InCreationLegitimation,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToInCreationSecurity

    public override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
        get() {
            val result = Bundle()
            // The type is checked at run time: Parcelable is tried first, then Serializable; if
            // UserStatusState is neither, the Bundle stays empty and progress is not passed.
            if (Parcelable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putParcelable("progress", this.progress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putSerializable("progress", this.progress as Serializable)
            }
            return result
        }
}
