package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class ContactRequestUseCase(
    private val requestContactUseCase: RequestContactUseCase,
    private val insertAndDeleteContactTransactionUseCase: ContactSyncUseCase,
    private val userRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
    val searchTransactionRepository: SearchTransactionsRepository,
    val contactRepository: ContactRepository,
    private val schedulerProvider: CoroutineDispatchers,
) : KoinComponent {

    /**
     * loadContactPage under the names the contact chat's fetch job passes, in the same order; a
     * missing outgoing pagination starts from the first page.
     */
    suspend operator fun invoke(
        iban: String?,
        counterPartPhoneNumber: String?,
        requestListPagination: Pagination?,
        incomingMoneyTxListPagination: ContactMessagePagination?,
        outgoingMoneyTxListPagination: ContactMessagePagination?,
        isPullToRefresh: Boolean,
    ) = loadContactPage(
        iban,
        counterPartPhoneNumber,
        requestListPagination,
        incomingMoneyTxListPagination,
        outgoingMoneyTxListPagination ?: ContactMessagePagination(null, false),
        isPullToRefresh,
    )

    suspend fun loadContactPage(
        accountIbanFromIntent: String?,
        label: String?,
        pagination: Pagination?,
        contactListPagination: ContactMessagePagination?,
        moneyRequestListPagination: ContactMessagePagination,
        isRefreshingTransactions: Boolean,
    ) {

        val bankAccount = bankAccountRepository.syncAccounts()
        val userData = userRepository.refreshUser()
        // No synced account yields an empty IBAN for the search.
        val accountIban = bankAccount?.accountNumber ?: ""

        // The search result is a Deferred, awaited later in buildTransactionRequests; null becomes
        // an empty list.
        val transactionRequests = withContext(schedulerProvider.default) {
            searchTransactionRepository.searchIfEnabled(
                pagination, accountIban,
                accountIbanFromIntent
            )
        }
        val contactMoneyRequests = withContext(schedulerProvider.default) {
            requestContactUseCase.syncContactIfEnabled(
                contactListPagination,
                label
            )
        }
        val contactMessages = withContext(schedulerProvider.default) {
            requestContactUseCase.syncMoneyRequestIfEnabled(
                moneyRequestListPagination,
                label
            )
        }

        val accountHolderName = bankAccount?.accountHolderName
        val accountPhoneNumber = userData?.userData?.phoneNumber

        val transactionRequestData = buildTransactionRequests(
            accountIbanFromIntent,
            label,
            accountHolderName,
            accountPhoneNumber,
            transactionRequests
        )

        val contactRequestData = combineContactRequests(
            accountIbanFromIntent,
            accountHolderName,
            accountPhoneNumber,
            contactMessages,
            contactMoneyRequests
        )

        // Transaction-derived entries come first, followed by money requests and then messages.
        insertAndDeleteContactTransactionUseCase.syncContacts(
            transactionRequestData + contactRequestData,
            isRefreshingTransactions
        )

    }

    private suspend fun buildTransactionRequests(
        accountIbanFromIntent: String?,
        label: String,
        accountHolderName: String?,
        accountPhoneNumber: String?,
        transactionRequests: Deferred<List<TransactionDto>>?,
    ): List<BaseViewType> {
        // IBAN precedence: the intent IBAN, then the transaction's "IBAN" data entry, otherwise
        // "".
        return transactionRequests?.await()?.map {
            it.toSentOrReceivedRequest(
                accountIbanFromIntent
                    ?: it.data?.find { it.title == "IBAN" }?.content
                    ?: "", accountHolderName, label, accountPhoneNumber
            )
        }
            ?: emptyList()
    }

    private suspend fun combineContactRequests(
        accountIbanFromIntent: String?,
        accountHolderName: String?,
        accountPhoneNumber: String?,
        messages: Deferred<List<ContactMessageResponse>>?,
        contactMoneyRequests: Deferred<List<ContactMoneyRequestData>>?,
    ): List<BaseViewType> {
        // With both sources disabled this returns early, so the contact book is never synced.
        if (contactMoneyRequests == null && messages == null) return listOf()

        val requestDatas = contactMoneyRequests?.await()
        val contactMessages = messages?.await()

        // associateBy keeps the last contact for a duplicated phone number.
        var contactBook = contactRepository.syncContactBook()
            .associateBy { it.phoneNumber }

        val unknownSenders =
            requestDatas?.filter { contactBook.containsKey(it.userPhoneNumber).not() }
        val unknownSendersForMessages =
            contactMessages?.filter { contactBook.containsKey(it.senderPhoneNumber).not() }

        // Senders missing from the contact book trigger a contact sync and a reload of the book
        val shouldUseInputData =
            (!accountIbanFromIntent.isNullOrEmpty() || unknownSendersForMessages.isNullOrEmpty() && unknownSenders.isNullOrEmpty())
        // An IBAN from the intent suppresses the resync even when senders are unknown, because
        // every mapping below then uses that IBAN rather than a contact's.
        if (!shouldUseInputData) {
            requestContactUseCase.syncContactRequests()
            contactBook = contactRepository.syncContactBook()
                .associateBy { it.phoneNumber }
        }

        val requests =  requestDatas
            ?.map {
                // Match on the user's number first, then on the sender's number; with no match the
                // IBAN becomes "" and the name falls back to the account holder.
                val contact = contactBook[it.userPhoneNumber]
                    ?: contactBook[it.fromPhoneNumber]

                it.toMoneyRequest(
                    accountIbanFromIntent
                        ?: contact?.iban ?: "",
                    contact?.name ?: accountHolderName,
                    accountPhoneNumber,
                )
            } ?: listOf()

        val messagesMapped = contactMessages?.map {
            val contact = contactBook[it.senderPhoneNumber]
                ?: contactBook[it.receiverPhoneNumber]

            // Unlike money requests, messages always get the account holder's name; only the IBAN
            // comes from the contact.
            it.toContactMessageData(
                accountIbanFromIntent
                    ?: contact?.iban ?: "",
                accountHolderName,
                accountPhoneNumber,
            )
        } ?: listOf()

        return requests + messagesMapped
    }
}
