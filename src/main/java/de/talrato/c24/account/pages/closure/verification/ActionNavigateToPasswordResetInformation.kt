/*
 * Navigation action that carries one PasswordResetEntryPoint argument. actionId names the
 * destination, and arguments packs the entry point into a fresh Bundle under the key entryPoint
 * each time it is read.
 */
package de.talrato.c24.account.pages.closure.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class ActionNavigateToPasswordResetInformation(
    val entryPoint: PasswordResetEntryPoint,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordResetInformation

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared class, not the instance, so every instance
            // goes the same way. An enum type lands in the Serializable branch because Java enums
            // implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
