/*
 * Describes the navigation action to the password-reset information screen, which carries a single
 * entry point in its Bundle.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class ActionNavigateToPasswordResetInformation(
    val entryPoint: PasswordResetEntryPoint
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordResetInformation

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Chooses the Bundle method by the declared class of PasswordResetEntryPoint, not by
            // the runtime value. Parcelable wins when the class implements it, and Serializable is
            // used otherwise.
            if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                bundle.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else {
                // If the class implements neither interface, every read of arguments throws. Enums
                // are Serializable in Java, so they pass this check, which matches the error
                // message.
                if (!Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                    throw UnsupportedOperationException(
                        "${PasswordResetEntryPoint::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }

                bundle.putSerializable("entryPoint", this.entryPoint as Serializable)
            }
            return bundle
        }
}
