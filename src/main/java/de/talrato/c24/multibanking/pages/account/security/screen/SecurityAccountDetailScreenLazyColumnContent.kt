/*
 * Fills a LazyListScope with the rows of a depot account's detail list: an account header,
 * actions, a multibanking info tile, an optional consent-outdated tile, a securities header, then
 * one animated row per paged security. Screen state comes in two forms. The Compose State is
 * passed into rows, while the StateFlow is read once each time the content is built. If the
 * account entity is null, no rows are added.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Acts as the content lambda of a lazy column, so invoke runs again each time the list content is
 * rebuilt.
 */
private class SecurityAccountDetailScreenLazyColumnContent(
    internal val state: State<SecurityAccountDetailScreenUiState>,
    internal val uiState: StateFlow<SecurityAccountDetailScreenUiState>,
    internal val securities: LazyPagingItems<SecurityListUIItem>,
    internal val callback: SecurityAccountDetailScreenCallback
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyColumnScope: LazyListScope
    ) {
        // Every row depends on depotAccount, so a missing account leaves the list empty rather
        // than partly filled.
        state.value.accountEntity?.let<BankAccount, Unit> { depotAccount: BankAccount ->
            lazyColumnScope.item {
                AccountDetailHeader(accountEntity = depotAccount, state = state)
            }
            lazyColumnScope.item {
                SecurityAccountDetailActions(
                    state = state,
                    callback = callback
                )
            }
            // Read from the StateFlow at build time, not inside the item, so the tile shows the
            // value captured when invoke ran.
            val multiBankingInfoText: MultiBankingInfoText =
                uiState.value.multiBankingInfoText
            lazyColumnScope.item {
                MultiBankingInfoTile(multiBankingInfoText, callback)
            }
            val showConsentOutdatedInfoTile: Boolean =
                uiState.value.showConsentOutdatedInfoTile
            // When the flag is false, this row is left out entirely instead of being emitted
            // empty.
            if (showConsentOutdatedInfoTile) {
                lazyColumnScope.item {
                    ConsentOutdatedInfoTile(
                        depotAccount = depotAccount,
                        callback = callback
                    )
                }
            }
            lazyColumnScope.item {
                SecuritiesHeader(
                    securities = securities,
                    state = state
                )
            }
            // With itemCount 0, items emits no rows, so every emitted row has isVisible true and
            // plays the enter transition.
            val isVisible: Boolean = securities.itemCount != 0
            val count: Int = securities.itemCount
            // Both transitions are created once per invoke and shared by all security rows.
            val enterTransition: EnterTransition = ScreenTransitions.enterTransition()
            val exitTransition: ExitTransition = ScreenTransitions.exitTransition()
            // Keys come from itemKey(SecurityItemKey), so rows keep their identity as pages load,
            // and the shared contentType lets security rows reuse one another's compositions.
            lazyColumnScope.items(
                count = count,
                key = securities.itemKey(SecurityItemKey),
                contentType = SecurityItemContentType
            ) { index: Int ->
                AnimatedVisibility(
                    visible = isVisible,
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    SecurityAccountDetailSecurityItem(
                        securities = securities,
                        index = index,
                        state = state,
                        callback = callback
                    )
                }
            }
        }
    }
}
