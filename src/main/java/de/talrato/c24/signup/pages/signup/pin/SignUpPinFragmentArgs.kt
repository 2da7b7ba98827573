/*
 * Holds the arguments of the sign-up PIN screen and rebuilds them from a navigation Bundle.
 * phoneNumber and pinToken are required, while the two button flags fall back to defaults when
 * absent. The back-button default here is false, unlike the confirmation action's default of true.
 */
package de.talrato.c24.signup.pages.signup.pin

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SignUpPinFragmentArgs(
    public val phoneNumber: String,
    public val pinToken: String,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = true,
) : NavArgs {
    public companion object ArgsFactory {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SignUpPinFragmentArgs {
            val hasBackButton: Boolean
            // The class loader is set before any value is read, so unparcelled entries resolve
            // against this class's loader.
            bundle.setClassLoader(SignUpPinFragmentArgs::class.java.classLoader)
            hasBackButton = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                false
            }
            // The containsKey check matters for this flag because getBoolean alone would return
            // false for a missing key, not the true default.
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }
            // phoneNumber is checked before pinToken, so a bundle missing both reports
            // phoneNumber. A key that is present but holds null fails with the non-null message
            // rather than the missing-argument one.
            return if (bundle.containsKey("phoneNumber")) {
                val phoneNumber =
                    bundle.getString("phoneNumber") ?: throw java.lang.IllegalArgumentException(
                        "Argument \"phoneNumber\" is marked as non-null but was passed a null value.",
                    )
                if (bundle.containsKey("pinToken")) {
                    val pinToken =
                        bundle.getString("pinToken") ?: throw java.lang.IllegalArgumentException(
                            "Argument \"pinToken\" is marked as non-null but was passed a null value.",
                        )
                    SignUpPinFragmentArgs(
                        phoneNumber,
                        pinToken,
                        hasBackButton,
                        hasContactButton,
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
