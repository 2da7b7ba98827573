/*
 * Reads the personal information page's arguments from a Bundle and builds
 * AccountPersonalInformationFragmentArgs from them. When a key is absent, it falls back to the
 * same default the data class declares.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

fun buildArgs(it: Bundle): AccountPersonalInformationFragmentArgs {
    val __hasBackButton: Boolean
    // The presence of hasBackButton is checked through
    // MobileNumberVerificationHelpers.containsBundleKey, while the other three keys use
    // Bundle.containsKey directly.
    if (MobileNumberVerificationHelpers.containsBundleKey(
            it,
            "bundle",
            AccountPersonalInformationFragmentArgs::class.java,
            "hasBackButton")
    ) {
        __hasBackButton = it.getBoolean("hasBackButton")
    } else {
        __hasBackButton = true
    }

    val __hasContactButton: Boolean
    if (it.containsKey("hasContactButton")) {
        __hasContactButton = it.getBoolean("hasContactButton")
    } else {
        __hasContactButton = true
    }

    val __isAdjustment: Boolean
    if (it.containsKey("isAdjustment")) {
        __isAdjustment = it.getBoolean("isAdjustment")
    } else {
        __isAdjustment = false
    }

    val __entryPoint: AccountSignUpEntryPoint
    if (it.containsKey("entryPoint")) {
        // This check depends only on the class, so its result is fixed for
        // AccountSignUpEntryPoint. If the class were neither Parcelable nor Serializable, any
        // bundle that carries entryPoint would throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
            // A key that is present but holds null throws IllegalArgumentException instead of
            // falling back to Regular. A value of another type fails the cast with
            // ClassCastException.
            __entryPoint = it.get("entryPoint") as AccountSignUpEntryPoint?
                ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        } else {
            throw UnsupportedOperationException(AccountSignUpEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    } else {
        __entryPoint = AccountSignUpEntryPoint.Regular
    }

    return de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragmentArgs(__hasBackButton,
        __hasContactButton,
        __isAdjustment,
        __entryPoint)
}
