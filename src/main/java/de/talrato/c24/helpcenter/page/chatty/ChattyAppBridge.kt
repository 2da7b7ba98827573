/*
 * Receives chat details from the page script and publishes them to the view model as an
 * AgentState.
 */
package de.talrato.c24.helpcenter.page.chatty

import android.webkit.JavascriptInterface
import de.c24.bankapp.R
import de.talrato.c24.helpcenter.page.chatty.viewmodel.AgentState

internal class ChattyAppBridge(private val fragment: ChattyWebViewFragment) : ChattyWebInterface {
    @JavascriptInterface
    override fun setTitle(
        name: String,
        connected: Boolean
    ) {
        // connected=true picks the connected colour and false picks the disconnected one; the flag
        // itself is stored as well.
        fragment.viewModel.responseState.value = AgentState(
            name, if (connected) R.color.chatty_agent_connected_color else  R.color.chatty_agent_disconnected_color, connected
        )
    }
}
