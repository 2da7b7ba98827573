/*
 * Maps a new list of contact transactions into display data and writes it into the view model's ui
 * state, together with the user's name, profile picture request and discreet mode flag. If either
 * pagination lacks a cursor and no single cancellable job is stored, it first resets cursor-less
 * paginations and launches a refreshing FetchMessagesStateJob. It then asks the view model to
 * scroll, passing whether the list grew.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.payment.contact.message.data.ContactTransactionData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import androidx.lifecycle.viewModelScope
import coil.request.ImageRequest
import kotlinx.coroutines.flow.update

class TransactionsLoader(
    private val viewModel: ContactMessageViewModel
) {
    suspend operator fun invoke(
        newTransactions: List<ContactTransactionEntity>,
        account: MoneyTransferBalance?,
        isDiscreetMode: Boolean
    ) {
        // Missing account values fall back to 0.0, and a daily limit of zero or less also becomes
        // 0.0, so a dailyLimit of -1.0 gives 0.0.
        val mapper = ContactMessageMapper(
            maxAmount = account?.availableBalance ?: 0.0,
            viewModel = viewModel,
            dailyLimit = account?.dailyLimit?.takeIf { it > 0.0 } ?: 0.0
        )

        val mappedTransactions = newTransactions.asSequence().map(mapper).toList()

        // Start a fetch when one of the paginations has no cursor yet and no job is running
        if (viewModel.incomingPagination?.lastUuid == null ||
            viewModel.outgoingPagination?.lastUuid == null
        ) {
            if (viewModel.singleCancellableJob == null) {
                // A pagination that already has a cursor is kept; a null or cursor-less one
                // becomes an empty pagination with more set to false.
                viewModel.incomingPagination = viewModel.incomingPagination?.takeIf {
                    it.lastUuid != null
                } ?: ContactMessagePagination(lastUuid = null, more = false)

                viewModel.outgoingPagination = viewModel.outgoingPagination?.takeIf {
                    it.lastUuid != null
                } ?: ContactMessagePagination(lastUuid = null, more = false)

                viewModel.launchSingleCancellableJob(
                    block = FetchMessagesStateJob(
                        viewModel = viewModel,
                        refresh = true
                    ),
                    scope = viewModel.viewModelScope
                )
            }
        }

        // This is read before the update below: with 5 shown and 8 mapped it is true, and equal or
        // shorter lists give false.
        val isUserMovedBack = viewModel.uiState.value.transactions.size < mappedTransactions.size

        viewModel.uiState.update {
            // These lookups run inside the update lambda, which update may run more than once if
            // uiState changes concurrently.
            val accountName = viewModel.userRepository.getUser()?.getFullName()
            val imageRequest = viewModel.getUserProfilePictureRequestUseCase.loadProfile()

            it.copy(
                userAccountName = accountName,
                userImageRequest = imageRequest as? ImageRequest,
                discreetModeEnabled = isDiscreetMode,
                transactions = mappedTransactions
            )
        }

        viewModel.scrollToSelectedMessage(mappedTransactions, isUserMovedBack)
    }
}
