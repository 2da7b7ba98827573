/*
 * Changes the account selection when the user taps a row or the select-all control, then refreshes
 * the label and the rows. ToggleAccountFilterCoroutine holds the tapped item and view model so the
 * change can be launched as a suspend function that takes a CoroutineScope.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel

import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A null item toggles between selecting every account and clearing the selection.
suspend fun AccountFilterViewModel.toggleAccountFilterCoroutine(filterItem: AccountFilterData?) {
    // Is null only for the select-all control. The entry counts as internal for internal accounts
    // and pockets. contains and remove below compare with its equals.
    val accountId = filterItem?.let {
        AccountUsedForFilter(
            accountId = filterItem.accountNumber,
            isInternal =
            filterItem.type in listOf(
                AccountKind.INTERNAL_ACCOUNT,
                AccountKind.POCKET,
                AccountKind.POCKET,
                AccountKind.POCKET_ZINS
            )
        )
    }
    when {
        // With nothing selected, every account and every pocket is added. Pockets are always
        // stored as internal.
        accountId == null && selectedFilters.isEmpty() -> {
            val list = mutableListOf<AccountUsedForFilter>()
            // When no accounts have loaded yet, nothing is added, so the selection stays empty.
            sourceData?.let {
                list.addAll(it.accounts.map { account ->
                    AccountUsedForFilter(
                        accountId = account.accountNumber,
                        isInternal = account.isInternal
                    )
                })
                list.addAll(it.pockets.map { pocket ->
                    AccountUsedForFilter(
                        accountId = pocket.accountNumber,
                        isInternal = true
                    )
                })
            }
            selectedFilters.addAll(list)
        }
        // Any non-empty selection is cleared in full, even when it holds only some of the
        // accounts.
        accountId == null -> {
            selectedFilters.clear()
        }
        else -> when (selectedFilters.contains(accountId)) {
            true -> selectedFilters.remove(accountId)
            false -> selectedFilters.add(accountId)
        }
    }
    updateSelectAllLabel()
    // Rebuilds every row, since each row's checked flag is computed from selectedFilters.
    publishAccounts()
}

/**
 * Runs [toggleAccountFilterCoroutine] for one row, or for the clear button with a null item.
 */
internal class ToggleAccountFilterCoroutine(
    private val filterItem: AccountFilterData?,
    private val viewModel: AccountFilterViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleAccountFilterCoroutine(filterItem)
    }
}
