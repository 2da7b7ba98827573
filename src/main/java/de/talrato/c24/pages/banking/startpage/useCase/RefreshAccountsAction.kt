/*
 * Builds a coroutine action that refreshes the internal banking accounts, passing true to refresh.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

typealias RefreshAccountsAction = suspend CoroutineScope.() -> Unit

internal fun refreshAccountsAction(owner: StartPageUseCase): RefreshAccountsAction = {
    owner.requestInternalBankingAccountsUseCase.refresh(true)
}
