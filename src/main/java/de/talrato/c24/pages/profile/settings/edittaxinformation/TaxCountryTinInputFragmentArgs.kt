/*
 * Turns the Bundle built by ActionNavigateToTaxCountryTinInput back into typed arguments.
 * selectedCountry is required and must not be null. fromTaxEdit defaults to false when its key is
 * absent.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.AccountCountry
import java.io.Serializable

data class TaxCountryTinInputFragmentArgs(
    val selectedCountry: AccountCountry,
    val fromTaxEdit: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxCountryTinInputFragmentArgs {
            bundle.setClassLoader(TaxCountryTinInputFragmentArgs::class.java.classLoader)
            val __selectedCountry : AccountCountry?
            if (bundle.containsKey("selectedCountry")) {
                // This class-level check is the same one the action uses when writing, so any type
                // that could be stored passes here.
                if (Parcelable::class.java.isAssignableFrom(AccountCountry::class.java) || Serializable::class.java.isAssignableFrom(AccountCountry::class.java)) {
                    __selectedCountry = bundle.get("selectedCountry") as AccountCountry?
                } else {
                    throw UnsupportedOperationException(AccountCountry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null each fail with their own
                // IllegalArgumentException, so the destination never receives a null country.
                throw IllegalArgumentException("Required argument \"selectedCountry\" is missing and does not have an android:defaultValue")
            }
            if (__selectedCountry == null) {
                throw IllegalArgumentException("Argument \"selectedCountry\" is marked as non-null but was passed a null value.")
            }
            // This matches the constructor default. For example, a Bundle that holds only
            // selectedCountry yields fromTaxEdit = false.
            var __fromTaxEdit : Boolean = false
            if (bundle.containsKey("fromTaxEdit")) {
                __fromTaxEdit = bundle.getBoolean("fromTaxEdit")
            }
            return TaxCountryTinInputFragmentArgs(__selectedCountry, __fromTaxEdit)
        }
    }

    /**
     * Combines the fields as 31 times the country hash plus the Boolean hash. The Boolean hash is
     * 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var __result : Int = selectedCountry.hashCode()
        __result = 31 * __result + fromTaxEdit.hashCode()
        return __result
    }
}
