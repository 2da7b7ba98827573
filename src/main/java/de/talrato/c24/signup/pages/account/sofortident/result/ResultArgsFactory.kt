/*
 * Builds AccountSofortIdentResultFragmentArgs from a Bundle. The two button flags fall back to
 * false when absent, while result and transactionId must be present and non-null or an
 * IllegalArgumentException is thrown. The flags are read first, so a bad bundle fails only after
 * they are parsed.
 */
package de.talrato.c24.signup.pages.account.sofortident.result

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object ResultArgsFactory {
    fun fromBundle(bundle: Bundle): AccountSofortIdentResultFragmentArgs {
        val __hasBackButton: Boolean
        // The presence of hasBackButton is checked through
        // MobileNumberVerificationHelpers.containsBundleKey, unlike the plain containsKey used for
        // every other key here.
        if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", AccountSofortIdentResultFragmentArgs::class.java, "hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = false
        }
        val __hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            __hasContactButton = false
        }
        val __result: String?
        if (bundle.containsKey("result")) {
            __result = bundle.getString("result")
            // A key that is present but holds null is rejected separately from a missing key, and
            // each case has its own message.
            if (__result == null) {
                throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
            }
        } else {
            // For example, a bundle with transactionId but no result throws here, before
            // transactionId is ever read.
            throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
        }
        val __transactionId: String?
        if (bundle.containsKey("transactionId")) {
            __transactionId = bundle.getString("transactionId")
            if (__transactionId == null) {
                throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
        }
        // The constructor takes result and transactionId first, then the flags, which is the
        // reverse of the order they were read in.
        return AccountSofortIdentResultFragmentArgs(__result, __transactionId, __hasBackButton, __hasContactButton)
    }
}
