/*
 * Describes a deep link into the profile security graph by graph id and action id, with the
 * caller's Bundle handed on as extras and the other fields empty, null or false.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * As a data class, equality follows args; Bundle does not override equals, so two instances match
 * only when both hold the same Bundle or both hold null.
 */
data class ProfileSecurityScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_profile_security
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToProfileSecurity
    override val destinationId: Int? = null
    override val authenticatedIntent = false
}
