package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class SavingsTargetInfoScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    /**
     * Unlike the properties here, this list is built once per instance and stored. Being outside the
     * constructor, it still takes no part in equals or hashCode.
     */
    override val destinations: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val navGraphId: Int
        get() = R.id.nav_graph_pocket_savings_target_selection
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val actionId: Int
        get() = R.id.action_navigateToSavingsTargetSelection
    override val destinationId: Int?
        get() = null
    override val authenticatedIntent: Boolean
        get() = false
}
