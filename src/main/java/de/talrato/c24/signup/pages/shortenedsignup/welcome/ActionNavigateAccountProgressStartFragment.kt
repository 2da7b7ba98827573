/*
 * Builds the navigation action to the account progress start screen, packing the name, phone
 * number, source, lead token, progress state and the two button flags into the Bundle handed to
 * the navigation library.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState
import java.io.Serializable

data class ActionNavigateAccountProgressStartFragment(
    val fullName: String,
    val phoneNumber: String,
    val source: String,
    val leadToken: String,
    val progress: UserStatusState = UserStatusState.FirstState,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateAccountProgressStartFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check decides how progress is stored: as Parcelable if UserStatusState
            // implements it, otherwise as Serializable; if it implements neither, no progress key
            // is written at all.
            if (Parcelable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putParcelable("progress", this.progress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserStatusState::class.java)) {
                result.putSerializable("progress", this.progress as Serializable)
            }
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            // Each value goes under a key spelled like its property, so the receiving screen must
            // read the same key names.
            result.putString("fullName", this.fullName)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("source", this.source)
            result.putString("leadToken", this.leadToken)
            return result
        }
}
