/*
 * Rebuilds the card-code screen's navigation arguments from a Bundle, falling back to defaults for
 * optional flags and rejecting missing required strings.
 */
package de.talrato.c24.pages.pairing.cardcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class PairingCardCodeFragmentArgs(
    val pairingUuid: String,
    val phoneNumber: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairingCardCodeFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.classLoader = PairingCardCodeFragmentArgs::class.java.classLoader
            // Arguments are read in the written order. For example, a Bundle holding only
            // phoneNumber gets both flags as true and then fails on pairingUuid.
            return PairingCardCodeFragmentArgs(
                hasBackButton = if (bundle.containsKey("hasBackButton")) {
                    bundle.getBoolean("hasBackButton")
                } else true,
                hasContactButton = if (bundle.containsKey("hasContactButton")) {
                    bundle.getBoolean("hasContactButton")
                } else true,
                pairingUuid = if (bundle.containsKey("pairingUuid")) {
                    bundle.getString("pairingUuid")
                        ?: throw IllegalArgumentException("Argument \"pairingUuid\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"pairingUuid\" is missing and does not have an android:defaultValue"),
                phoneNumber = if (bundle.containsKey("phoneNumber")) {
                    bundle.getString("phoneNumber")
                        ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
