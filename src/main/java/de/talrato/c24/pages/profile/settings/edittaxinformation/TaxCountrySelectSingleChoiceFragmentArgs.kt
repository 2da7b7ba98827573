/*
 * Reads the optional country and the excluded country codes from a navigation Bundle and gives the
 * pair value semantics. Either key may be absent, which leaves that field null. equals, hashCode
 * and toString are written out so the string array is compared, hashed and printed by its contents
 * rather than by reference.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.AccountCountry
import java.io.Serializable
import java.util.Arrays

data class TaxCountrySelectSingleChoiceFragmentArgs(
    val selectedCountry: AccountCountry? = null,
    val excludeCountriesCodes: Array<String>? = null
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxCountrySelectSingleChoiceFragmentArgs {
            // Set before reading so that a Parcelable or Serializable country is rebuilt with this
            // class's loader.
            bundle.setClassLoader(TaxCountrySelectSingleChoiceFragmentArgs::class.java.classLoader)
            var selectedCountry: AccountCountry? = null
            var excludeCountriesCodes: Array<String>? = null
            if (bundle.containsKey("selectedCountry")) {
                // The check is on the class, so either interface lets the stored value through.
                // The nullable cast keeps a stored null as null.
                if (Parcelable::class.java.isAssignableFrom(AccountCountry::class.java) || Serializable::class.java.isAssignableFrom(
                        AccountCountry::class.java
                    )
                ) {
                    selectedCountry = bundle.get("selectedCountry") as AccountCountry?
                } else {
                    throw UnsupportedOperationException(AccountCountry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("excludeCountriesCodes")) {
                excludeCountriesCodes = bundle.getStringArray("excludeCountriesCodes")
            }
            return TaxCountrySelectSingleChoiceFragmentArgs(selectedCountry, excludeCountriesCodes)
        }
    }

    override fun toString(): String {
        return "TaxCountrySelectSingleChoiceFragmentArgs(selectedCountry=" + selectedCountry + ", excludeCountriesCodes=" + Arrays.toString(
            excludeCountriesCodes
        ) + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxCountrySelectSingleChoiceFragmentArgs) return false
        if (selectedCountry != other.selectedCountry) return false
        // contentEquals treats two null arrays as equal. A null array and an empty array are not
        // equal.
        if (!excludeCountriesCodes.contentEquals(other.excludeCountriesCodes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedCountry?.hashCode() ?: 0
        // contentHashCode gives 0 for a null array. For example, with both fields null the result
        // is 31 * 0 + 0 = 0.
        result = 31 * result + excludeCountriesCodes.contentHashCode()
        return result
    }
}
