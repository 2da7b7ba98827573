package de.talrato.c24.loan.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Target for the loan overview link. navGraphId holds a nav graph id, and actionId holds the
 * navigation action id.
 */
data class LoanOverviewScreen(val args: Bundle) : DeepLinkData {
    override val extras: Bundle?
        get() = args

    override val navGraphId: Int = R.id.nav_graph_loan
    override val actionId:Int = R.id.action_navigateToLoanOverview
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val authenticatedIntent: Boolean get() = false
    override val destinationId: Int? = null
}
