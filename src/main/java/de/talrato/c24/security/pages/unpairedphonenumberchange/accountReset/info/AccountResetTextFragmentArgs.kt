/*
 * Builds the account reset text screen's arguments from a Bundle and requires a non-null
 * unpairedPhoneNumberChangeUuid string.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info

import android.os.Bundle

import androidx.navigation.NavArgs

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class AccountResetTextFragmentArgs(val unpairedPhoneNumberChangeUuid: String) :
    NavArgs {
    /**
     * The printed name is longer than the class name, so logs show a different label.
     */
    override fun toString(): String =
        "UnpairedPhoneNumberChangeAccountResetTextFragmentArgs(unpairedPhoneNumberChangeUuid=$unpairedPhoneNumberChangeUuid)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountResetTextFragmentArgs {
            // The value is read only when the helper confirms the key for this argument class.
            // Otherwise the else branch throws.
            return if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    AccountResetTextFragmentArgs::class.java,
                    "unpairedPhoneNumberChangeUuid"
                )
            ) {
                // A key that is present but holds null still fails, with a message separate from
                // the missing-key case.
                AccountResetTextFragmentArgs(
                    bundle.getString("unpairedPhoneNumberChangeUuid")
                        ?: throw IllegalArgumentException("Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
                )
            } else {
                throw IllegalArgumentException("Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
