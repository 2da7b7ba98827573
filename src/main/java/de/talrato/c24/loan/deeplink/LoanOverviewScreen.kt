package de.talrato.c24.loan.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Target for the loan overview link. requestCode holds a nav graph id, and flags holds the
 * navigation action id.
 */
data class LoanOverviewScreen(override val args: Bundle) : DeepLinkData {

    override val requestCode: Int = R.id.nav_graph_loan
    override val flags:Int = R.id.action_navigateToLoanOverview
    override val segments: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override fun isAuthenticated(): Boolean = false
    override fun destinationId(): Int? = null
}
