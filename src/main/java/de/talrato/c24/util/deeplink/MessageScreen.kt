package de.talrato.c24.util.deeplink

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData

data class MessageScreen(val args: Bundle?) : DeepLinkData {
    override fun getRequestCode(): Int = R.id.nav_graph_messages

    /**
     * Uses the messages graph and action, distinct from the message center graph used by
     * MessageCenterScreen.
     */
    override fun getFlags(): Int = R.id.action_navigateToMessages
    override fun isAuthenticated() = false

    override fun getSegments(): List<String?> = emptyList()

    override fun getNavOptions() = null

    override fun getExtras() = args

    override fun getAccountState() = null

    override fun getDestinationId(): Int? = null
}
