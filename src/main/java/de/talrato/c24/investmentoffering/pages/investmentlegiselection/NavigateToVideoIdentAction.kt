/*
 * Describes navigation along the video ident action, carrying only offerId. A new Bundle is built
 * each time arguments is read.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToVideoIdentAction(
    val offerId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToAccountVideoIdent

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            return result
        }

    override fun toString(): String = "ActionNavigateToAccountVideoIdent(offerId=$offerId)"
}
