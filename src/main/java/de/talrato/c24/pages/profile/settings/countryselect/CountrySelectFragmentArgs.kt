/*
 * Reads the country picker's navigation arguments from a Bundle. fromBundle leaves
 * selectedCountries null unless the helper reports the key as present. Otherwise it copies the
 * stored parcelable array into a new AccountCountry array.
 */
package de.talrato.c24.pages.profile.settings.countryselect

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.AccountCountry

data class CountrySelectFragmentArgs(
    val selectedCountries: Array<AccountCountry>? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountrySelectFragmentArgs {
            return CountrySelectFragmentArgs(
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        CountrySelectFragmentArgs::class.java,
                        "selectedCountries"
                    )
                ) {
                    // A stored null array stays null. Any element that is not an AccountCountry
                    // makes the cast throw ClassCastException.
                    bundle.getParcelableArray("selectedCountries")?.map { it as AccountCountry }
                        ?.toTypedArray()
                } else {
                    null
                }
            )
        }
    }
}
