/*
 * Navigation direction to the investment offering search. pocketNumber must be passed explicitly
 * but may be null, in which case a null string entry is stored.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToInvestmentOfferingSearch(
    val pocketNumber: String?,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToInvestmentOfferingSearch

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pocketNumber", this.pocketNumber)
            return result
        }

}
