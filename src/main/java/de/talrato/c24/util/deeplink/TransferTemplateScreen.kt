/*
 * Deep link into the transaction template graph. It hands the caller's Bundle on as extras and
 * fixes the graph and action ids, leaving the remaining fields empty, null or false.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so a call without template data must still pass null.
 */
data class TransferTemplateScreen(val args: Bundle?) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_transaction_template
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToTransactionTemplate
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
