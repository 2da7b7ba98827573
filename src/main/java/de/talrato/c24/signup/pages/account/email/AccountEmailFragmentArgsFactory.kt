/*
 * Reads the account email arguments out of a Bundle key by key, using the constructor defaults for
 * any key that is absent. The entry point is checked first and is the only value that can fail.
 * The three flags never fail and default to true, true and false.
 */
package de.talrato.c24.signup.pages.account.email

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

object AccountEmailFragmentArgsFactory {
    @JvmStatic
    fun parse(bundle: Bundle): AccountEmailFragmentArgs {
        var entryPoint: AccountSignUpEntryPoint
        // When the helper finds no entryPoint key, Regular is used instead of failing.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                AccountEmailFragmentArgs::class.java,
                "entryPoint"
            )
        ) {
            entryPoint = AccountSignUpEntryPoint.Regular
        } else if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(
                AccountSignUpEntryPoint::class.java
            )
        ) {
            // A key that is present but holds null throws IllegalArgumentException, and a value of
            // another type fails the cast.
            entryPoint = bundle.get("entryPoint") as AccountSignUpEntryPoint?
                ?: throw IllegalArgumentException(
                    "Argument \"entryPoint\" is marked as non-null but was passed a null value."
                )
        } else {
            // Reached only if the entry point type implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(
                AccountSignUpEntryPoint::class.java
                    .getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return AccountEmailFragmentArgs(
            entryPoint,
            if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            },
            if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            },
            if (bundle.containsKey("isAdjustment")) {
                bundle.getBoolean("isAdjustment")
            } else {
                false
            })
    }
}
