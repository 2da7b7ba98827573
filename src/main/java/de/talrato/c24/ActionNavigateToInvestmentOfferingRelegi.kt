/*
 * Navigation direction to an investment offering. offerId must be passed explicitly but may be
 * null, and a null is stored as a null string entry.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToInvestmentOfferingRelegi(
    val offerId: String?,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToInvestmentOfferingRelegi

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            return result
        }

}
