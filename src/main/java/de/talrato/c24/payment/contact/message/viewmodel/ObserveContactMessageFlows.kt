/*
 * Starts the long-running collections that feed the chat screen's state. Four combined groups of
 * flows each launch in viewModelScope. These are the feature switches, the paging positions, the
 * contact list with its request count and discreet mode, and the chat's transactions. invoke
 * returns once all are launched, and the collections live as long as that scope.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureNotDeactivated
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateFlow
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ObserveContactMessageFlows(private val viewModel: ContactMessageViewModel) {

    suspend fun invoke() {
        // Each flow gives the maintenance state of one contact-book feature.
        val sendMoneyFlow = viewModel.featureStateFlow(FeatureEnum.ContactBookMoneySend)
        val requestMoneyFlow = viewModel.featureStateFlow(FeatureEnum.ContactBookMoneyRequest)
        val chatFlow = viewModel.featureStateFlow(FeatureEnum.ContactBookChat)
        val gifFlow = viewModel.featureStateFlow(FeatureEnum.ContactBookChatGif)
        // combine emits only after all four flows have emitted once, and again on every later
        // change. Chat uses isFeatureActive while the other three use isFeatureNotDeactivated, so
        // their tests on a state can differ.
        combine(sendMoneyFlow, requestMoneyFlow, chatFlow, gifFlow) { moneySend, moneyRequest, chat, gif ->
            viewModel.setState {
                copy(
                    isMoneySendFeatureActive = isFeatureNotDeactivated(moneySend),
                    isMoneyRequestFeatureActive = isFeatureNotDeactivated(moneyRequest),
                    isContactBookChatFeatureActive = isFeatureActive(chat),
                    isContactBookChatGifFeatureActive = isFeatureNotDeactivated(gif),
                )
            }
        }.launchIn(viewModel.viewModelScope)
        // A null scroll value from any paginated use case keeps the page number or last-page flag
        // already in state, instead of resetting it.
        combine(
            viewModel.transactionRequestPaginatedUseCase.flow(),
            viewModel.transactionRequestSearchPaginatedUseCase.flow(),
            viewModel.messagePaginatedUseCase.flow(),
        ) { requestTxScrollParams, searchTxScrollParams, messageScrollParams ->
            viewModel.updateState {
                copy(
                    contactListPagination = contactListPagination.copy(
                        currentPageNumber = requestTxScrollParams?.currentPageNumber
                            ?: contactListPagination.currentPageNumber,
                        isLastPageLoaded = requestTxScrollParams?.isLastPageLoaded
                            ?: contactListPagination.isLastPageLoaded
                    ),
                    contactListSearchPagination = contactListSearchPagination.copy(
                        currentPageNumber = searchTxScrollParams?.currentPageNumber
                            ?: contactListSearchPagination.currentPageNumber,
                        isLastPageLoaded = searchTxScrollParams?.isLastPageLoaded
                            ?: contactListSearchPagination.isLastPageLoaded
                    ),
                    contactMessagePagination = contactMessagePagination.copy(
                        currentPageNumber = messageScrollParams?.currentPageNumber
                            ?: contactMessagePagination.currentPageNumber,
                        isLastPageLoaded = messageScrollParams?.isLastPageLoaded
                            ?: contactMessagePagination.isLastPageLoaded
                    ),
                )
            }
        }.launchIn(viewModel.viewModelScope)
        // flatMapLatest drops the contact list query of the previous search text as soon as new
        // text arrives. That way a slow old query cannot overwrite newer results.
        combine(
            viewModel.searchTextFlow
                .flatMapLatest { query ->
                    viewModel.getContactListUseCase(query)
                },
            viewModel.getRequestTransactionCountUseCase(),
            viewModel.getDiscreetModeEnabledUseCase.observe(),
        ) { usersList, requestCount, isDiscreetMode ->
            viewModel.updateState {
                copy(
                    usersList = usersList,
                    requestCount = requestCount,
                    discreetModeEnabled = isDiscreetMode
                )
            }
        }.launchIn(viewModel.viewModelScope)
        // The chat's messages and money requests: the stored ones of the contact's IBAN (the search text once the
        // chat is loaded), mapped with the main account's balance; the first list starts the fetch from the server.
        combine(
            viewModel.searchTextFlow.filter { it.isNotEmpty() }.flatMapLatest { iban ->
                viewModel.getContactTransactionUseCase.contactTransactionRepository.observeContacts().map { all -> all.filter { it.iban == iban } }
            },
            viewModel.getMainAccountBalanceUseCase.getMainAccountBalance(),
            viewModel.getDiscreetModeEnabledUseCase.observe(),
        ) { transactions, account, isDiscreetMode ->
            TransactionsLoader(viewModel)(transactions, account, isDiscreetMode)
        }.launchIn(viewModel.viewModelScope)
    }
}
