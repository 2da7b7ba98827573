package de.talrato.c24.payment.contact.verification.usecase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.usecases.ContactBookItemFinder
import de.talrato.c24.payment.contact.usecases.ContactBookSynchronizer
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

/**
 * Confirms a transfer with the chosen authentication method, then writes the outcome into the
 * local transaction, pocket and contact stores.
 */
class ContactVerificationUseCase(
    private val requestContactUseCase: ContactBookSynchronizer,
    private val getContactBookItemByIbanUseCase: ContactBookItemFinder,
    private val bankAccountRepository: BankAccountRepository,
    private val contactRepository: ContactRepository,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val pocketRepository: PocketRepository,
    private val contactTransactionRepository: ContactListRepository,
    private val transactionRepository: TransactionRepository,
    private val userRepository: AccountRepository,
) {

    /**
     * confirmMoneyTransfer under the name and parameter names that the PIN and password
     * confirmations of a credit transfer use; the arguments go on in the same order.
     */
    suspend fun execute(
        secret: String,
        verificationId: String,
        beneficiaryIbanToRemove: String?,
        receiverInContactList: ContactBookItem?,
        authenticationType: AuthenticationMethod,
        isSenderPocket: Boolean?,
    ): ConfirmMoneyTransferResponse? = confirmMoneyTransfer(
        secret, verificationId, beneficiaryIbanToRemove, receiverInContactList, authenticationType, isSenderPocket
    )

    /**
     * confirmMoneyTransfer under the name and parameter names that the contact PIN and password
     * steps use; the arguments go on in the same order.
     */
    suspend fun confirm(
        password: String,
        transactionId: String,
        activationCode: String?,
        contact: ContactBookItem?,
        authenticationMethod: AuthenticationMethod,
        isVersoContact: Boolean?,
    ): ConfirmMoneyTransferResponse? = confirmMoneyTransfer(
        password, transactionId, activationCode, contact, authenticationMethod, isVersoContact
    )

    /**
     * Returns the repository response unchanged. A null response skips every later step except
     * insertContacts, which then gets an empty list.
     */
    suspend fun confirmMoneyTransfer(
        transferId: String,
        authCode: String,
        beneficiaryIbanToRemove: String?,
        receiverInContactList: ContactBookItem?,
        authenticationMethod: AuthenticationMethod,
        isVersoContact: Boolean?,
    ): ConfirmMoneyTransferResponse? {
        // Accounts and user are refreshed before confirming. Their results only supply the account
        // holder name and phone number of the stored request, and both may be null.
        val activeAccount = bankAccountRepository.syncAccounts()
        val userAccount = userRepository.refreshUser()
        // The when is exhaustive over AuthenticationMethod, so a new method needs a branch here.
        val confirmMoneyTransferResponse = when (authenticationMethod) {
            AuthenticationMethod.Biometric -> moneyTransferRepository.requestTransfer(transferId, authCode)
            AuthenticationMethod.Password -> moneyTransferRepository.cancelTransfer(transferId, authCode)
            AuthenticationMethod.Pin -> moneyTransferRepository.confirmTransfer(transferId, authCode)
            // Sid is the password credential under the name the pay-in confirmation gives it.
            AuthenticationMethod.Sid -> moneyTransferRepository.cancelTransfer(transferId, authCode)
        }
        // on success the contact with the given IBAN is removed from the contact list
        if (confirmMoneyTransferResponse?.result == true) {
            // Only a result of exactly true removes the contact; a null or false result keeps it.
            beneficiaryIbanToRemove?.let {
                contactTransactionRepository.removeContacts(listOf(it))
            }
        }

        // without a given contact, the beneficiary IBAN is taken from the transaction data
        var verifiedContactBookItem: ContactBookItem? = receiverInContactList
        // A given receiverInContactList skips the IBAN lookup and the contact book sync entirely.
        if (verifiedContactBookItem == null) {
            // Only the first data entry whose title equals "IBAN" exactly is used.
            val responseIban =
                confirmMoneyTransferResponse?.transaction
                    ?.data
                    ?.firstOrNull { it.title == "IBAN" }
                    ?.content
            if (responseIban != null) {
                // a contact not found at first is searched again after synchronizing the contact book
                verifiedContactBookItem =
                    getContactBookItemByIbanUseCase.findContactBookItem(responseIban)
                        ?: if (contactRepository.isContactBookEnabled()) {
                        // the IBAN was not found and KontaktBuch is enabled: synchronize contact book and search again
                        requestContactUseCase.syncContactBook()
                        // This second lookup can still return null after the sync.
                        getContactBookItemByIbanUseCase.findContactBookItem(responseIban)
                    } else {
                        null
                    }
            }
        }

        // update the transaction as authorization hold in transactionRepository
        confirmMoneyTransferResponse?.transaction?.let { transaction ->
            transaction.createTransaction(
                type = TransactionType.AuthorizationHolds,
                source = TransactionSource.Local,
                bookingDateFormat = "yyyy-MM-dd'T'HH:mm:ssZ",
            ).also {
                // The pocket, account and local transaction conversions all use this same date
                // pattern.
                transactionRepository.confirmTransaction(it)
            }
        }

        // A null isVersoContact is treated like false, so the account transaction branch runs.
        if (isVersoContact == true) {
            // create a pocket transaction from result
            confirmMoneyTransferResponse?.transaction
                ?.getAccountNumber()
                ?.let {
                    // Without an accountNumber, neither a pocket nor an account transaction is
                    // written.
                    confirmMoneyTransferResponse.transaction
                        ?.toPocketTransaction(
                            pocketNumber = it,
                            TransactionSource.Local,
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                        )?.let { pocketTransaction ->
                            pocketRepository.verifyContact(pocketTransaction)
                        }
                }
        } else {
            // create an account transaction from result
            confirmMoneyTransferResponse?.transaction?.getAccountNumber()?.let {
                confirmMoneyTransferResponse.transaction
                    ?.toAccountTransaction(
                        accountNumber = it,
                        TransactionSource.Local,
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                    )?.also { accountTransaction ->
                        transactionRepository.saveTransaction(accountTransaction)
                    }
            }
        }

        // store the transaction detail of the local transaction
        confirmMoneyTransferResponse?.transaction?.toTransactionDetail(source = TransactionSource.Local)?.also {
            transactionRepository.fetchTransactionDetail(it)
        }

        // store the new contact in the contact list; an empty list is passed without transaction
        val verifiedContacts = confirmMoneyTransferResponse?.transaction?.let { transaction ->
            listOf(
                transaction.toSentMoneyRequest(
                    verifiedContactBookItem?.iban ?: "",
                    activeAccount?.accountHolderName,
                    verifiedContactBookItem?.name,
                    userAccount?.userData?.phoneNumber,
                ),
            )
        } ?: emptyList()
        // This call runs even for an empty list. An unresolved contact is sent with
        // beneficiaryIban "" rather than null.
        contactTransactionRepository.insertContacts(verifiedContacts)
        return confirmMoneyTransferResponse
    }
}
