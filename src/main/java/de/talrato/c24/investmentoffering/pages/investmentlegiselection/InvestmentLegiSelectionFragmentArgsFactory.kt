/*
 * Rebuilds InvestmentLegiSelectionFragmentArgs from a Bundle, filling the two boolean flags with
 * defaults and rejecting a missing or null required value. The flags are read first, then offerId,
 * then providers. So when both required values are missing, the thrown error names offerId.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.data.legiselection.LegiProviders
import java.io.Serializable

/**
 * Arguments Factory for [InvestmentLegiSelectionFragmentArgs]
 */
object InvestmentLegiSelectionFragmentArgsFactory {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: Bundle): InvestmentLegiSelectionFragmentArgs {
        // hasBackButton is read from the bundle only when the helper's key check passes; otherwise
        // it falls back to true, the same default as the data class.
        val __hasBackButton : Boolean
        if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", InvestmentLegiSelectionFragmentArgs::class.java, "hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = true
        }
        // A bundle holding offerId and providers but no hasContactButton key yields
        // hasContactButton = false.
        val __hasContactButton : Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            __hasContactButton = false
        }
        val __offerId : String?
        if (bundle.containsKey("offerId")) {
            __offerId = bundle.getString("offerId")
            // A present key with a null value is rejected with IllegalArgumentException just like
            // a missing key, because offerId is non-null in the args class.
            if (__offerId == null) {
                throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
        }
        val __providers : LegiProviders?
        if (bundle.containsKey("providers")) {
            // The check inspects the LegiProviders class, not the stored value. If it passes, the
            // value is read with bundle.get and cast, so a stored object of another type fails
            // with ClassCastException.
            if (Parcelable::class.java.isAssignableFrom(LegiProviders::class.java) ||
                    Serializable::class.java.isAssignableFrom(LegiProviders::class.java)) {
                __providers = bundle.get("providers") as LegiProviders?
            } else {
                throw UnsupportedOperationException(LegiProviders::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__providers == null) {
                throw IllegalArgumentException("Argument \"providers\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"providers\" is missing and does not have an android:defaultValue")
        }
        // Arguments are positional and must follow the constructor order: offerId, providers,
        // hasBackButton, hasContactButton.
        return InvestmentLegiSelectionFragmentArgs(__offerId, __providers, __hasBackButton, __hasContactButton)
    }
}
