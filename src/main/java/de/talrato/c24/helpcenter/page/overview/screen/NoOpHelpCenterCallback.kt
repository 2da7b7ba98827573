/*
 * Overrides seven CommonPageActions methods with empty bodies. The result is a callback that
 * silently ignores retry, loading, message, refresh, chat, close and reload requests.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import android.content.Context
import de.talrato.c24.helpcenter.page.common.CommonPageActions

/**
 * As a singleton object with no state, one shared instance serves every caller.
 */
internal val NoOpHelpCenterCallback = object : CommonPageActions {
    override fun onRetry() {
        // NOP
    }

    override fun setLoading(isLoading: Boolean) {
        // NOP
    }

    override fun showMessage(query: String, isError: Boolean) {
        // NOP
    }

    override fun onRefresh() {
        // NOP
    }

    override fun openChat(context: Context) {
        // NOP
    }

    override fun onClose() {
        // NOP
    }

    override fun onReload() {
        // NOP
    }
}
