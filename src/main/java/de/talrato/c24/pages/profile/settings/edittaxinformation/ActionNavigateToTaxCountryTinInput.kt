/*
 * Builds the navigation action for R.id.action_navigateToTaxCountryTinInput and packs the chosen
 * country and an edit flag into a Bundle. TaxCountryTinInputFragmentArgs.fromBundle reads the
 * Bundle back under the same two keys.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import java.io.Serializable

data class ActionNavigateToTaxCountryTinInput(
    val selectedCountry: AccountCountry,
    val fromTaxEdit: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToTaxCountryTinInput

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class and not on the value, so every instance takes the same
            // branch. If the type implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(AccountCountry::class.java)) {
                result.putParcelable("selectedCountry", this.selectedCountry as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountCountry::class.java)) {
                result.putSerializable("selectedCountry", this.selectedCountry as Serializable)
            } else {
                throw UnsupportedOperationException(AccountCountry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is always written, so a reader gets false rather than a missing key when
            // the default is used.
            result.putBoolean("fromTaxEdit", this.fromTaxEdit)
            return result
        }
}
