/*
 * Rebuilds the unlock video-ident screen's arguments from a navigation Bundle. fromBundle sets the
 * class loader first, falls back to true for any missing button flag, and requires identProvider:
 * a missing key or a null value throws IllegalArgumentException. The constructor defaults match
 * these fallbacks, so building the args directly or from a bundle without flags gives the same
 * values.
 */
package de.talrato.c24.security.legitimation.videoident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class UnlockSecurityVideoIdentFragmentArgs(
    val identProvider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockSecurityVideoIdentFragmentArgs {
            // This is set before any value is read, so the stored enum is resolved with this
            // class's loader rather than the Bundle's default one.
            bundle.setClassLoader(UnlockSecurityVideoIdentFragmentArgs::class.java.classLoader)
            val __hasBackButton : Boolean
            // containsKey tells a missing flag apart from a stored false; getBoolean alone would
            // return false for a missing key, not the intended true.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = true
            }
            val __identProvider : IdentStartProvidersEnum?
            if (bundle.containsKey("identProvider")) {
                // Enums always pass this check because java.lang.Enum is Serializable, so the
                // throw below is reached only for a type that is neither.
                if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                    // The nullable cast lets a stored null through, so the explicit check below
                    // can report it with its own message.
                    __identProvider = bundle.get("identProvider") as IdentStartProvidersEnum?
                } else {
                    throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__identProvider == null) {
                    throw IllegalArgumentException("Argument \"identProvider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identProvider\" is missing and does not have an android:defaultValue")
            }
            return UnlockSecurityVideoIdentFragmentArgs(__identProvider, __hasBackButton,
                    __hasContactButton)
        }
    }
}
