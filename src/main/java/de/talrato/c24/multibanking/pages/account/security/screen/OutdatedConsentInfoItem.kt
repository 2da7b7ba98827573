package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.multibanking.composables.AccountOutdatedConsentInfoTileComposable
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Outdated consent info item
 *
 * @param account the bank account
 * @param callback the callback to recieve actions results
 */
class OutdatedConsentInfoItem(
    private val account: BankAccount,
    private val callback: SecurityAccountDetailScreenCallback
) {
    /**
     * The tile receives only the account's consent type, not the whole account; its info icon tap
     * is routed to onConsentInfoClicked on the screen callback.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = AccountOutdatedConsentInfoTileComposable(
        consent = account.consentType,
        onLinkTextClicked = ConsentInfoClickedReference(callback)
    )
}
