/*
 * Implements each common page action with an empty body, so refresh, loading, message, retry,
 * chat, close and reload calls return without effect.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import android.content.Context
import de.talrato.c24.helpcenter.page.common.CommonPageActions

class NoOpPageActions : CommonPageActions {
    override fun onRefresh() {}

    override fun setLoading(isLoading: Boolean) {}

    override fun showMessage(query: String, isError: Boolean) {}

    override fun onRetry() {}

    override fun openChat(context: Context) {}

    override fun onClose() {}

    override fun onReload() {}
}
