package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class SavingsTargetInfoScreen(
    override val args: Bundle? = null
) : DeepLinkData {
    /**
     * Unlike the getters here, this list is built once per instance and stored. Being outside the
     * constructor, it still takes no part in equals or hashCode.
     */
    override val segments: List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    override val requestCode: Int
        get() = R.id.nav_graph_pocket_savings_target_selection
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val flags: Int
        get() = R.id.action_navigateToSavingsTargetSelection
    override val alternativeDestinationId: Int?
        get() = null
    override val isStandalone: Boolean
        get() = false
}
