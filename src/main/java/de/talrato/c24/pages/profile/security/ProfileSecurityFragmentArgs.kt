/*
 * Holds the navigation arguments of the security screen and reads the "highlightBiometrics" flag
 * from a Bundle.
 */
package de.talrato.c24.pages.profile.security

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProfileSecurityFragmentArgs(
    val highlightBiometrics: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileSecurityFragmentArgs {
            bundle.setClassLoader(ProfileSecurityFragmentArgs::class.java.getClassLoader())
            val __highlightBiometrics: Boolean
            // A missing key falls back to false, the same as the default of the constructor.
            if (bundle.containsKey("highlightBiometrics")) {
                __highlightBiometrics = bundle.getBoolean("highlightBiometrics")
            } else {
                __highlightBiometrics = false
            }
            return ProfileSecurityFragmentArgs(__highlightBiometrics)
        }
    }
}
