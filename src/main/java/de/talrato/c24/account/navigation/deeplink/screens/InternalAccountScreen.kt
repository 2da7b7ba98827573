package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class InternalAccountScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val requestCode: Int = R.id.nav_graph_internal_account_detail
    /**
     * extras is the same Bundle object as args, so later changes to that bundle also show up in
     * extras.
     */
    override val extras: Bundle? = args
    override val flags: Int = R.id.action_navigateToInternalAccountDetail
    override val navOptions: NavDirections? = null

    override fun getSegments(): List<DeepLinkTarget> = emptyList()
    /**
     * Always false, whatever args holds.
     */
    override fun isAuthenticated(): Boolean = false
    override fun getAccountState(): AccountState? = null
}
