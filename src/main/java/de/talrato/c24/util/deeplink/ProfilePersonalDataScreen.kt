package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opens the personal data graph. actionId is assigned a navigation action resource id, not a bit
 * mask, and navGraphId a graph id.
 */
data class ProfilePersonalDataScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_profile_personal_data
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToPersonalData
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
