package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * args is non-null here, unlike most screens, so getExtras always returns a Bundle for this
 * destination.
 */
data class DirectPaymentScreen(val args: Bundle) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_direct_payment

    override fun getFlags(): Int = R.id.action_navigateToDirectPayment

    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
