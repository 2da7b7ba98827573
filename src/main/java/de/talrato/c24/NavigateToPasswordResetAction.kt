/*
 * Navigation directions for password reset that put the entry point into the argument bundle under
 * "entryPoint". The bundle method is chosen by the entry point's declared type.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class NavigateToPasswordResetAction(
    val entryPoint: PasswordResetEntryPoint,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordReset

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The type check runs on each bundle build. Parcelable takes priority over
                // Serializable if the type implements both, and enums count as Serializable. A
                // type with neither makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                    putParcelable("entryPoint", this@NavigateToPasswordResetAction.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                    putSerializable("entryPoint", this@NavigateToPasswordResetAction.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

    override fun toString(): String = "ActionNavigateToPasswordReset(entryPoint=$entryPoint)"
}
