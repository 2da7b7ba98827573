/*
 * Loads the data for the account closure consequences screen: the list items to display, the
 * closure response and the plan change information. The flow first refreshes the accounts to find
 * shared ones. It then runs the plan change lookup and the consequence data load side by side, and
 * keeps consequencesState true until both finish or one fails. The response and
 * accountPlanChangeDatabase stored here are what loadClosureConsequences later reads.
 */
package de.talrato.c24.account.pages.closure.consequences.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.consequences.adapter.ClosureAlertConsequenceItemData
import de.talrato.c24.account.pages.closure.consequences.adapter.ClosureConsequenceItemData
import de.talrato.c24.account.pages.closure.consequences.adapter.ClosureInfoTextData
import de.talrato.c24.account.pages.closure.data.AccountClosureConsequence
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadConsequencesFlow(viewModel: AccountClosureConsequencesViewModel) {
    try {
        viewModel.consequencesState.value = true
        // Keeps accounts that have shared-account data, are internal and are not the main account.
        // For example, a non-main internal shared account stays, while the main account or an
        // external one is dropped.
        val sharedAccounts = viewModel.bankAccountRepository.refreshAccounts()
            .filter { it.sharedAccountData != null }
            .filterNot { it.isMain || !it.isInternal }

        // Both tasks start in the caller's scope. awaitAll throws if either fails, and the finally
        // block still clears the state.
        awaitAll(
            async {
                viewModel.accountPlanChangeDatabase =
                    viewModel.getOrRequestAvailableAccountPlansUseCase.findPlanChange()
            },
            async { loadConsequencesData(viewModel, sharedAccounts) }
        )
    } finally {
        viewModel.consequencesState.value = false
    }
}

private suspend fun loadConsequencesData(
    viewModel: AccountClosureConsequencesViewModel,
    sharedAccounts: List<BankAccount>
) {
    val accountId = viewModel.bankAccountRepository.getAllAccounts()
    viewModel.response = viewModel.accountClosureRepository.getClosureSurveyTypes(accountId)
    // Stops without publishing any items when the closure request returns no response.
    val response = viewModel.response ?: return
    val resProvider = viewModel.closureConsequencesDataManager.resProvider

    // build the recyclerview contents
    val hasSharedAccounts = sharedAccounts.isNotEmpty()
    // The item order is fixed: the optional card fee alert, the title, five lock items, then the
    // shared-account item. For example, with a card fee and shared accounts there are 8 items, and
    // with neither there are 6.
    val adapterItems = mutableListOf<DiffItem>()
    response.consequences?.cardFee?.let { cardFee ->
        adapterItems += ClosureAlertConsequenceItemData(cardFee)
    }
    adapterItems += ClosureInfoTextData(resProvider.getString(R.string.account_closure_consequences_title))
    listOf(
        AccountClosureConsequence(
            icon = FontAwesomeIcon.LOCK_ALT.code,
            text = resProvider.getString(R.string.account_closure_consequences_time_limit_info_text)

        ),
        AccountClosureConsequence(
            icon = FontAwesomeIcon.LOCK_ALT.code,
            text = resProvider.getString(R.string.account_closure_consequences_access_info_text)
        ),
        AccountClosureConsequence(
            icon = FontAwesomeIcon.LOCK_ALT.code,
            text = resProvider.getString(R.string.account_closure_consequences_statements)
        ),
        AccountClosureConsequence(
            icon = FontAwesomeIcon.LOCK_ALT.code,
            text = resProvider.getString(R.string.account_closure_consequences_card_info_text)
        ),
        AccountClosureConsequence(
            icon = FontAwesomeIcon.LOCK_ALT.code,
            text = resProvider.getString(R.string.account_closure_consequences_pocket_info_text)
        )
    ).forEach { adapterItems += ClosureConsequenceItemData(it) }

    if (hasSharedAccounts) {
        adapterItems += ClosureConsequenceItemData(
            AccountClosureConsequence(
                icon = FontAwesomeIcon.LOCK_ALT.code,
                text = resProvider.getString(R.string.account_closure_consequences_shared_accounts_text)
            )
        )
    }
    // The finished list is published through errorMessage.
    viewModel.errorMessage.value = adapterItems
}
