/*
 * Typed navigation arguments for the overdraft branch selection screen: two required, non-null
 * strings. fromBundle reads requestableMax and settingsId from a Bundle and throws
 * IllegalArgumentException when a key is missing or holds null, so the screen never gets an
 * incomplete set. The requestableMax key is checked through a helper, while settingsId uses
 * Bundle.containsKey directly.
 */
package de.talrato.c24.account.pages.overdraft.branchSelection

import android.os.Bundle

import androidx.navigation.NavArgs

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class OverdraftBranchSelectionFragmentArgs(
    val requestableMax: String,
    val settingsId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftBranchSelectionFragmentArgs {
            // When the helper reports the requestableMax key as absent, the missing-argument
            // exception is thrown before any value is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    OverdraftBranchSelectionFragmentArgs::class.java,
                    "requestableMax"
                )
            ) throw IllegalArgumentException("Required argument \"requestableMax\" is missing and does not have an android:defaultValue")
            // A key that is present but holds null, or a value that is not a String, makes
            // getString return null and fails here.
            val requestableMax = bundle.getString("requestableMax")
                ?: throw IllegalArgumentException("Argument \"requestableMax\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("settingsId")) throw IllegalArgumentException("Required argument \"settingsId\" is missing and does not have an android:defaultValue")
            val settingsId = bundle.getString("settingsId")
                ?: throw IllegalArgumentException("Argument \"settingsId\" is marked as non-null but was passed a null value.")
            // Both values are guaranteed non-null at this point, in constructor order
            // requestableMax then settingsId.
            return OverdraftBranchSelectionFragmentArgs(requestableMax, settingsId)
        }
    }
}
