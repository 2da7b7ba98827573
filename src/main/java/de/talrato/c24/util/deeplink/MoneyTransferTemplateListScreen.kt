/*
 * Describes a deep link into the money transfer navigation graph as DeepLinkData. Every value is
 * fixed except navOptions, which returns the NavDirections given to the constructor.
 */
package de.talrato.c24.util.deeplink

import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget
import android.os.Bundle

/**
 * Opens MoneyTransferTemplateListFragment
 */
data class MoneyTransferTemplateListScreen(val navDirections: NavDirections?) : DeepLinkData {

    /**
     * Always empty, so this link lists no further targets.
     */
    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val extras: Bundle? get() = null

    override val destinationId: Int? get() = R.id.moneyTransferTemplateListFragment

    /**
     * This is the constructor argument as passed, so it is null whenever the caller supplies no
     * directions.
     */
    override val navOptions: NavDirections? get() = navDirections

    override val navGraphId: Int get() = R.id.nav_graph_money_transfer

    override val actionId: Int get() = R.id.action_navigateToMoneyTransferStartFragment

    override val authenticatedIntent: Boolean get() = false

    override val accountState: AccountState? get() = null
}
