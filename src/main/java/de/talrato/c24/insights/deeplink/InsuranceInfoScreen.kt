/*
 * Builds a DeepLinkData value for the insurance info screen. The optional Bundle is passed through
 * as extras, and all routing data comes from constant resource ids rather than from the arguments.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InsuranceInfoScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = arguments
    /**
     * navGraphId holds the insurance info nav graph id, and actionId holds the matching action id.
     */
    override val navGraphId: Int = R.id.nav_graph_insurance_info
    override val navOptions: NavDirections? = null
    override val actionId: Int = R.id.action_navigateToInsuranceInfo
    override val destinationId: Int? = null
    /**
     * Prints as InsuranceInfoScreen(args=...), using the Bundle's own text for the value.
     */
    override fun toString(): String = "InsuranceInfoScreen(args=$arguments)"
}
