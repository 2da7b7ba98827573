/*
 * Listens for SSO unlink events and, on each one, requests all transactions again through the
 * transaction use case.
 */
package de.talrato.c24.base.usecases.sso

import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler as SsoUnlinkListener
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import org.koin.core.component.KoinComponent

class SsoUnlinkHandler(
    private val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    ssoUnlinkHandlerManager: SsoUnlinkManager,
) : KoinComponent,
    SsoUnlinkListener {

    /**
     * Registration runs in the constructor, so creating an instance is enough to subscribe it to
     * unlink events.
     */
    init {
        ssoUnlinkHandlerManager.addListener(this)
    }

    override suspend fun handleUnlink() {
        // When the user unlinks, request all transactions again
        requestAllTransactionsUseCase.requestAllTransactions()
    }
}
