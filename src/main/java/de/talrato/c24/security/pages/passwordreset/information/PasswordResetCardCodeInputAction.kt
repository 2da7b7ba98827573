/*
 * Describes the navigation action to the card code input screen of the password reset, carrying
 * the entry point, the identification provider and two toolbar flags that both default to true.
 */
package de.talrato.c24.security.pages.passwordreset.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class PasswordResetCardCodeInputAction(
    val entryPoint: PasswordResetEntryPoint,
    val identProvider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordResetCardCodeInput

    /**
     * Builds a new Bundle every time it is read, so edits to one returned bundle do not show up in
     * later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
            // Each enum-typed value is stored according to a runtime type check. Parcelable is
            // used if the type implements it, otherwise Serializable. A type with neither makes
            // reading arguments throw. Kotlin enums are Serializable through java.lang.Enum, so
            // they take the second branch unless they also implement Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                putParcelable("entryPoint", entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                putSerializable("entryPoint", entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException("${PasswordResetEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                putParcelable("identProvider", identProvider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                putSerializable("identProvider", identProvider as Serializable)
            } else {
                throw UnsupportedOperationException("${IdentStartProvidersEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String =
        "ActionNavigateToPasswordResetCardCodeInput(entryPoint=$entryPoint, identProvider=$identProvider, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
