/*
 * Holds the navigation arguments for the daily limit screen. fromBundle reads hasBackButton from a
 * Bundle and falls back to false when the key is absent, which matches the constructor default.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit

import android.os.Bundle
import androidx.navigation.NavArgs

data class IndividualDailyLimitFragmentArgs(val hasBackButton: Boolean = false) : NavArgs {
    companion object {@JvmStatic

    fun fromBundle(bundle: Bundle): IndividualDailyLimitFragmentArgs {
        bundle.classLoader = IndividualDailyLimitFragmentArgs::class.java.classLoader
        val __hasBackButton : Boolean
        if (bundle.containsKey("hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = false
        }
        return IndividualDailyLimitFragmentArgs(hasBackButton = __hasBackButton)
    }
    }
}
