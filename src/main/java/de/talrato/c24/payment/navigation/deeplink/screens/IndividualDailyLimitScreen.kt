package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * args is public and required, though it may be null.
 */
data class IndividualDailyLimitScreen(
    val args: Bundle?
) : DeepLinkData {

    override val segments: List<String>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val requestCode: Int
        get() = R.id.nav_graph_individual_daily_limit

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * flags is an action id into the graph in requestCode; no destination id or account state is
     * set.
     */
    override val flags: Int
        get() = R.id.action_navigateToIndividualDailyLimit

    override val destinationId: Int?
        get() = null

    override val isAuthenticated: Boolean
        get() = false
}
