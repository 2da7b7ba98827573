/*
 * Packages the arguments for navigating to the legi selection destination: the action id comes
 * from resources, and each read of arguments builds a new Bundle holding providers, offerId and
 * the two button flags.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.security.data.legiselection.LegiProviders
import java.io.Serializable

data class ActionNavigateToInvestmentLegiSelectionFragment(
    val providers: LegiProviders,
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToInvestmentLegiSelectionFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("hasContactButton", hasContactButton)
            // The type test is on the LegiProviders class, not on the instance, so every call
            // takes the same branch, and Parcelable wins if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(LegiProviders::class.java)) {
                result.putParcelable("providers", providers as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LegiProviders::class.java)) {
                result.putSerializable("providers", providers as Serializable)
            } else {
                // Reached only if LegiProviders implements neither interface, in which case every
                // read of arguments fails.
                throw UnsupportedOperationException(
                    LegiProviders::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("offerId", offerId)
            return result
        }
}
