/*
 * Answers a tile's error action by calling the view model's retry, whatever DashboardPageSource is
 * passed.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.enums.DashboardPageSource

class ErrorRetryListener(private val fragment: MessageFragment) : TileErrorCallback {
    override fun onErrorAction(type: DashboardPageSource) {
        fragment.viewModel.retry()
    }
}
