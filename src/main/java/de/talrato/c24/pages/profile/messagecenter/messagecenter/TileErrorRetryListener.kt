/*
 * Retries after an error tile's action by asking the fragment's view model to fetch ticket data
 * again; the page source passed in is ignored.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.enums.DashboardPageSource

class TileErrorRetryListener(
    private val fragment: MessageCenterFragment
) : TileErrorCallback {

    override fun onErrorAction(type: DashboardPageSource) {
        fragment.viewModel.fetchTicketData()
    }
}
