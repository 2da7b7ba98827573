/*
 * Holds the arguments of the password reset information screen and rebuilds them from a Bundle.
 * The two toolbar flags fall back to true when absent. The entry point is required and must be
 * non-null.
 */
package de.talrato.c24.security.pages.passwordreset.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

data class PasswordResetInformationArgs(
    val entryPoint: PasswordResetEntryPoint,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {
    override fun toString(): String =
        "PasswordResetInformationFragmentArgs(entryPoint=$entryPoint, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetInformationArgs {
            // The presence check for hasBackButton goes through
            // MobileNumberVerificationHelpers.containsBundleKey rather than bundle.containsKey.
            // When it reports false, the flag defaults to true.
            val hasBackButton: Boolean = if (
                MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    PasswordResetInformationArgs::class.java,
                    "hasBackButton",
                )
            ) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }
            // A missing key fails here, before the type check. A key that is present with a null
            // value passes this check and fails at the elvis below instead.
            if (!bundle.containsKey("entryPoint")) {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) &&
                !Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)
            ) {
                throw UnsupportedOperationException("${PasswordResetEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get is untyped, so the cast relies on the stored value being a
            // PasswordResetEntryPoint. Any other non-null type throws ClassCastException.
            @Suppress("DEPRECATION")
            val entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
                ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            return PasswordResetInformationArgs(entryPoint, hasBackButton, hasContactButton)
        }
    }
}
