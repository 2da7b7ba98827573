package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Targets the employment-information edit graph. navGraphId holds the graph id and actionId the
 * action id. Omitted args default to null, giving no extras.
 */
data class ProfilePersonalDataEmploymentScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_edit_employment_information
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToProfileEditJobInfo
    override val destinationId: Int? = null
    override val authenticatedIntent = false

}
