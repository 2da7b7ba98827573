/*
 * Loads one page of a contact's history and hands the resulting rows to
 * ContactSyncUseCase.syncContacts for storing. It first refreshes the bank account and the user.
 * It then runs up to three loads on the default dispatcher: a transaction search for the contact's
 * IBAN, the contact's money requests and the chat messages. Each load is skipped when its
 * pagination reports no further page, and the message load is also skipped when the app config
 * switches the chat off. Results are mapped to ContactTransactionEntity rows, taking IBAN and
 * names from the intent, the contact book or the account, and the contact book is resynced when a
 * sender is missing from it.
 */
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
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestFilter
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so that the message load can resolve AppConfigRepository with get() at
 * call time instead of receiving it through the constructor.
 */
class ContactRequestUseCase(
    private val requestContactUseCase: ContactBookSynchronizer,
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

    /**
     * Parameter names differ from invoke. label carries the counterpart phone number and is the
     * search text for both contact loads, contactListPagination pages the money requests, and
     * moneyRequestListPagination pages the chat messages.
     */
    suspend fun loadContactPage(
        accountIbanFromIntent: String?,
        label: String?,
        pagination: Pagination?,
        contactListPagination: ContactMessagePagination?,
        moneyRequestListPagination: ContactMessagePagination,
        isRefreshingTransactions: Boolean,
    ) {

        // Both refreshes finish before any load starts. A null account gives an empty accountIban
        // and a null holder name for every row built below.
        val bankAccount = bankAccountRepository.syncAccounts()
        val userData = userRepository.refreshUser()
        val accountIban = bankAccount?.accountNumber ?: ""

        // withContext does not return until the async child started inside it completes, so the
        // three loads run one after another and each returned Deferred is already finished when it
        // is awaited later.
        val transactionRequests = withContext(schedulerProvider.default) {
            searchIfEnabled(
                pagination, accountIban,
                accountIbanFromIntent
            )
        }
        val contactMoneyRequests = withContext(schedulerProvider.default) {
            syncContactIfEnabled(
                contactListPagination,
                label
            )
        }
        val contactMessages = withContext(schedulerProvider.default) {
            syncMoneyRequestIfEnabled(
                moneyRequestListPagination,
                label
            )
        }

        val accountHolderName = bankAccount?.accountHolderName
        val accountPhoneNumber = userData?.userData?.phoneNumber

        // Rows are concatenated in a fixed order: transaction rows, then money requests, then
        // messages.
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

        // Runs even when all three loads were skipped, and then receives an empty list.
        insertAndDeleteContactTransactionUseCase.syncContacts(
            ArrayList(transactionRequestData + contactRequestData),
            isRefreshingTransactions
        )

    }

    private suspend fun buildTransactionRequests(
        accountIbanFromIntent: String?,
        label: String?,
        accountHolderName: String?,
        accountPhoneNumber: String?,
        transactionRequests: Deferred<List<TransactionDto>>?,
    ): List<ContactTransactionEntity> {
        // A skipped search (null Deferred) yields no rows. The IBAN is the intent IBAN, else the
        // content of the first data entry titled "IBAN", else empty. Only null falls through, so
        // an empty intent IBAN is kept as it is.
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
    ): List<ContactTransactionEntity> {
        // Returns early only when both loads were skipped; one present load is enough to fetch the
        // contact book.
        if (contactMoneyRequests == null && messages == null) return listOf()

        val requestDatas = contactMoneyRequests?.await()
        val contactMessages = messages?.await()

        // associateBy keeps the last contact for a repeated phone number; var so the book can be
        // replaced after a resync.
        var contactBook = loadContactBook()
            .associateBy { it.phoneNumber }

        // A null list from a skipped load counts as empty in the check below.
        val unknownSenders =
            requestDatas?.filter { contactBook.containsKey(it.userPhoneNumber).not() }
        val unknownSendersForMessages =
            contactMessages?.filter { contactBook.containsKey(it.senderPhoneNumber).not() }

        // Senders missing from the contact book trigger a contact sync and a reload of the book
        val shouldUseInputData =
            (!accountIbanFromIntent.isNullOrEmpty() || unknownSendersForMessages.isNullOrEmpty() && unknownSenders.isNullOrEmpty())
        // && binds tighter than ||, so a non-empty intent IBAN always skips the resync. Example:
        // no intent IBAN and one money request from a number not in the book, so
        // ContactBookSynchronizer.syncContactBook runs and the book is loaded again, which also
        // syncs through contactRepository.
        if (!shouldUseInputData) {
            requestContactUseCase.syncContactBook()
            contactBook = loadContactBook()
                .associateBy { it.phoneNumber }
        }

        val requests =  requestDatas
            ?.map {
                // Looks up userPhoneNumber first, then fromPhoneNumber. A request with no match
                // gets the intent IBAN or an empty one, and the account holder's name.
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
            // Tries the sender first, then the receiver. Unlike requests, the name passed here is
            // always the account holder's, never the contact's.
            val contact = contactBook[it.senderPhoneNumber]
                ?: contactBook[it.receiverPhoneNumber]

            it.toContactMessageData(
                accountIbanFromIntent
                    ?: contact?.iban ?: "",
                accountHolderName,
                accountPhoneNumber,
            )
        } ?: listOf()

        return requests + messagesMapped
    }

    /** Syncs the contact book with the backend, then reads the stored contacts. */
    private suspend fun loadContactBook() = contactRepository.run {
        syncContactBook()
        // first() takes only the current emission of the contacts flow, suspending until one
        // arrives.
        observeContacts().first()
    }

    /**
     * Searches the transactions of [accountIban] for [iban] (the contact's IBAN). Without paging
     * the first page is loaded; a later page only while the last one reported more.
     */
    private fun CoroutineScope.searchIfEnabled(
        pagination: Pagination?,
        accountIban: String,
        iban: String?,
    ): Deferred<List<TransactionDto>>? {
        // Example: null pagination searches from offset 0; more = true with offset 20 searches
        // from 20; more false or null returns null, and no transaction rows are built.
        if (pagination != null && pagination.more != true) return null
        return async {
            @Suppress("UNCHECKED_CAST")
            searchTransactionRepository.searchTransactionsPage(iban.orEmpty(), accountIban, pagination?.offset ?: 0)
                // as? turns a result that is not a list into an empty list; the element type is
                // not checked.
                as? List<TransactionDto> ?: emptyList()
        }
    }

    /**
     * Loads the contact's money requests: the first page while the pagination has no cursor (none
     * loaded yet, as the chat's loader and the notification handlers pass it), else the next one
     * while more are available.
     */
    private fun CoroutineScope.syncContactIfEnabled(
        pagination: ContactMessagePagination?,
        searchText: String?,
    ): Deferred<List<ContactMoneyRequestData>>? {
        // Unlike the transaction search, this checks the cursor. A null pagination or one without
        // lastUuid loads even when more is false; lastUuid set with more true loads the next page;
        // lastUuid set with more false or null skips the load.
        if (pagination?.lastUuid != null && pagination.more != true) return null
        return async {
            @Suppress("UNCHECKED_CAST")
            FetchContactMoneyRequestLambda(this@ContactRequestUseCase, searchText, pagination)()
                as? List<ContactMoneyRequestData> ?: emptyList()
        }
    }

    /**
     * Loads the chat messages with the contact; nothing is loaded while the contact book chat is
     * switched off (visible or blocked in the app config) or no further page exists; without a
     * cursor the first page is loaded.
     */
    private fun CoroutineScope.syncMoneyRequestIfEnabled(
        pagination: ContactMessagePagination?,
        searchText: String?,
    ): Deferred<List<ContactMessageResponse>>? {
        val appConfigRepository = get<AppConfigRepository>()
        if (appConfigRepository.isFeatureVisible(FeatureEnum.ContactBookChat) ||
            appConfigRepository.isFeatureBlocked(FeatureEnum.ContactBookChat)
        ) return null
        if (pagination?.lastUuid != null && pagination.more != true) return null
        return async {
            // The filter is set only for non-null search text, with null as its second value. The
            // pagination sent keeps only lastUuid, so a missing cursor sends no pagination at all.
            val request = ContactMoneyRequest(
                searchText?.let { ContactMoneyRequestFilter(it, null) },
                pagination?.lastUuid?.let { ContactMessagePagination(lastUuid = it) },
            )
            @Suppress("UNCHECKED_CAST")
            contactRepository.sendMoneyRequest(request, true) as? List<ContactMessageResponse> ?: emptyList()
        }
    }
}
