package de.talrato.c24.loan.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Target for the payer-account link. navGraphId holds a nav graph id, and actionId holds a
 * navigation action id rather than intent flags.
 */
data class ExternalDebitAccountChangeConfirmationScreen(val args: Bundle): DeepLinkData
{
    override val extras: Bundle?
        get() = args
    override val navGraphId: Int = R.id.nav_graph_loan_debit_account_change_confirmation
    override val actionId:Int = R.id.action_navigateToLoanDebitAccountChangeConfirmation
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val authenticatedIntent: Boolean get() = false
    override val destinationId: Int? = null
}
