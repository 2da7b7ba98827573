/*
 * Carries the navigation arguments for the process details screen and rebuilds them from a Bundle,
 * where processId is required and hasMultipleProcesses is optional.
 */
package de.talrato.c24.kws.c24kwsdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountChangeC24KWSDetailsArgs(
    val processId: String,
    val hasMultipleProcesses: Boolean = false
) : NavArgs {

    override fun toString(): String =
        "AccountChangeC24KWSDetailsFragmentArgs(processId=$processId, hasMultipleProcesses=$hasMultipleProcesses)"

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountChangeC24KWSDetailsArgs {
            // requireNotNull throws IllegalArgumentException with this message when the key is
            // absent or holds null, while a missing boolean just falls back to false.
            val processId = requireNotNull(bundle.getString("processId")) {
                "Required argument \"processId\" is missing"
            }
            val hasMultipleProcesses = bundle.getBoolean("hasMultipleProcesses", false)
            return AccountChangeC24KWSDetailsArgs(processId, hasMultipleProcesses)
        }
    }
}
