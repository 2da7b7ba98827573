/*
 * Implements every CommonPageActions member as an empty body, for passing where a search callback
 * is required but no reaction is wanted.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import android.content.Context
import de.talrato.c24.helpcenter.page.common.CommonPageActions

/**
 * No-op implementation of [CommonPageActions].
 */
internal class NoOpSearchCallback : CommonPageActions {
    override fun onRetry() = Unit

    override fun onClose() = Unit

    override fun onReload() = Unit

    override fun onRefresh() = Unit

    override fun openChat(context: Context) = Unit

    override fun showMessage(query: String, b: Boolean) {}

    override fun setLoading(b: Boolean) {}
}
