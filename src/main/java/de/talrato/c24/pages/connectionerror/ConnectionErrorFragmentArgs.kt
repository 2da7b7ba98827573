/*
 * Holds the connection-error screen's navigation argument and rebuilds it from a Bundle.
 */
package de.talrato.c24.pages.connectionerror

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ConnectionErrorFragmentArgs(
    public val onBoardingEntryPoint: Boolean = false
) :
    NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConnectionErrorFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ConnectionErrorFragmentArgs::class.java.classLoader
            val __onBoardingEntryPoint : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("onBoardingEntryPoint")) {
                __onBoardingEntryPoint = bundle.getBoolean("onBoardingEntryPoint")
            } else {
                __onBoardingEntryPoint = false
            }
            return ConnectionErrorFragmentArgs(__onBoardingEntryPoint)
        }
    }
}
