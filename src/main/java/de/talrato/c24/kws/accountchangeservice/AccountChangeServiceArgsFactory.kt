/*
 * Builds AccountChangeServiceFragmentArgs from a navigation Bundle by reading three keys: the
 * provider under "changeServiceProvider", plus the booleans "hasBackButton" and "isFromDeepLink".
 * Any key that is absent falls back to null or false, the same defaults the args constructor
 * declares. Whether the provider key counts as present is decided by
 * MobileNumberVerificationHelpers.containsBundleKey, not by the bundle directly.
 */
package de.talrato.c24.kws.accountchangeservice

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.kws.data.AccountChangeProvider
import java.io.Serializable

object AccountChangeServiceArgsFactory {
    fun fromBundle(bundle: Bundle): AccountChangeServiceFragmentArgs {
        val __changeServiceProvider: AccountChangeProvider?
        if (
            MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                AccountChangeServiceFragmentArgs::class.java,
                "changeServiceProvider",
            )
        ) {
            // The Parcelable and Serializable branches read the value the same way, with
            // bundle.get and a nullable cast, so these checks only decide whether the provider
            // type is accepted at all.
            if (Parcelable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
                __changeServiceProvider =
                    bundle.get("changeServiceProvider") as AccountChangeProvider?
            } else if (Serializable::class.java.isAssignableFrom(AccountChangeProvider::class.java)) {
                __changeServiceProvider =
                    bundle.get("changeServiceProvider") as AccountChangeProvider?
            } else {
                // Reached only when AccountChangeProvider implements neither Parcelable nor
                // Serializable, and then even a bundle that holds the key fails.
                throw UnsupportedOperationException(
                    AccountChangeProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        } else {
            __changeServiceProvider = null
        }
        // For example, a bundle with only "isFromDeepLink" set to true yields null, false and
        // true.
        val __hasBackButton: Boolean =
            if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                false
            }
        val __isFromDeepLink: Boolean =
            if (bundle.containsKey("isFromDeepLink")) {
                bundle.getBoolean("isFromDeepLink")
            } else {
                false
            }
        return AccountChangeServiceFragmentArgs(
            provider = __changeServiceProvider,
            hasBackButton = __hasBackButton,
            isFromDeepLink = __isFromDeepLink,
        )
    }
}
