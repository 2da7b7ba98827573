/*
 * Describes the Finhub account detail deep link, taking the nav graph id from the multibanking
 * module's R and the action id from the bankapp R, with args forwarded as extras.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget
import de.talrato.c24.multibanking.R

data class FinhubAccountDetailScreen(val args: Bundle? = null) : DeepLinkData {
    override val navGraphId: Int get() = R.id.nav_graph_finhub_account_detail

    /**
     * Fully qualified because the imported R is the multibanking one, while this action id lives
     * in de.c24.bankapp.R.
     */
    override val actionId: Int get() = de.c24.bankapp.R.id.action_navigateToFinhubAccountDetail
    override val authenticatedIntent get() = false

    override val destinations: List<DeepLinkTarget> get() = emptyList()

    override val navOptions get() = null

    override val extras get() = args

    override val accountState get() = null

    override val destinationId: Int? get() = null
}
