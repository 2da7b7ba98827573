/*
 * Holds the navigation arguments for the card code step of password reset and rebuilds them from a
 * Bundle. fromBundle reads the two optional button flags, each defaulting to true when absent. It
 * then requires the entry point and ident provider, throwing IllegalArgumentException if either
 * key is missing or holds null, and UnsupportedOperationException if its type is neither
 * Parcelable nor Serializable.
 */
package de.talrato.c24.security.pages.passwordreset.cardcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PasswordResetCardCodeArgs(
    val entryPoint: PasswordResetEntryPoint,
    val identProvider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetCardCodeArgs {
            // Presence of the back-button flag is checked through
            // MobileNumberVerificationHelpers.containsBundleKey rather than bundle.containsKey;
            // only when it reports true is the stored value read.
            val hasBackButton = if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", PasswordResetCardCodeArgs::class.java, "hasBackButton")) bundle.getBoolean("hasBackButton") else true
            val hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
            if (!bundle.containsKey("entryPoint")) {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            // This is a runtime check on the class objects; Kotlin and Java enums implement
            // Serializable, so an enum type passes.
            if (!Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) &&
                !Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)
            ) {
                throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns null for a stored null, which the elvis turns into an exception,
            // so entryPoint is never null in the result.
            val entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
                ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("identProvider")) {
                throw IllegalArgumentException("Required argument \"identProvider\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) &&
                !Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)
            ) {
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val identProvider = bundle.get("identProvider") as IdentStartProvidersEnum?
                ?: throw IllegalArgumentException("Argument \"identProvider\" is marked as non-null but was passed a null value.")
            return PasswordResetCardCodeArgs(
                entryPoint = entryPoint,
                identProvider = identProvider,
                hasBackButton = hasBackButton,
                hasContactButton = hasContactButton,
            )
        }
    }

    /**
     * Builds the text by hand from all four properties instead of using the data class default.
     */
    override fun toString(): String = "PasswordResetCardCodeFragmentArgs(entryPoint=$entryPoint, identProvider=$identProvider, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
