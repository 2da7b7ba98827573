package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Opens the transaction template graph. args must be supplied, possibly as null, and is exposed
 * unchanged as extras.
 */
data class TransferTemplateScreen(val args: Bundle?) : DeepLinkData {

    override val segments = emptyList<String>()
    override val extras: Bundle? = args
    override val requestCode: Int = R.id.nav_graph_transaction_template
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val flags = R.id.action_navigateToTransactionTemplate
    override val destinationId: Int? = null
    override val isAuthenticated = false
}
