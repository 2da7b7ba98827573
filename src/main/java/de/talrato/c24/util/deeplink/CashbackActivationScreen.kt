package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Data class equality compares args by reference, since Bundle does not override equals; null args
 * means no extras.
 */
data class CashbackActivationScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_cashback_activation

    override fun getFlags(): Int = R.id.action_navigateToCashbackActivation
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
