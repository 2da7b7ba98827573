/*
 * Submits a money transfer to a contact book entry after validating the entry's IBAN, using the
 * synced bank account as the source. Returns the submitTransfer result, or null when validation
 * yields nothing, a required field is missing, or an HttpErrorException is thrown.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import org.koin.core.component.KoinComponent

class RequestContactMoneySendUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val ibanRepository: IbanValidator,
) : KoinComponent {

    suspend fun sendMoney(item: ContactBookItem, amount: Double, purpose: String?, targetAccountName: String?): Any? {
        return try {
            val ibanValidateResponse = ibanRepository.validate(item.iban) ?: return null
            val fullName = item.name
            val bic = ibanValidateResponse.bic
            val account = bankAccountRepository.syncAccounts()

            // Name, BIC from validation and account must all be non-null; if any is missing, the
            // method returns null without submitting.
            if (fullName != null && bic != null && account != null) {
                // The amount is sent as the Double's string form, so 10.0 becomes "10.0" and 12.5
                // becomes "12.5".
                moneyTransferRepository.submitTransfer(
                    MoneyTransferRequest(
                        fullName,
                        item.iban,
                        bic,
                        purpose,
                        "$amount",
                        account.accountNumber,
                        null,
                        targetAccountName,
                        false
                    )
                )
            } else {
                null
            }
        } catch (e: HttpErrorException) {
            // The catch covers every call in the try, including submitTransfer; other exception
            // types propagate to the caller.
            AccountScreenUtils.logInfo(this, "RequestContactMoneySendUC IBAN validation failed: ${e.message}")
            null
        }
    }
}
