package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * args is required but nullable; pass null explicitly to open the message center without extras.
 */
data class MessageCenterScreen(val args: Bundle?) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_message_center

    override fun getFlags(): Int = R.id.action_navigateToMessageCenter
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
