/*
 * Groups the repositories, the two contact use cases and the coroutine dispatchers that
 * LoadContactMessagesLambda reads through a single constructor argument; it only holds references
 * and has no behavior.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.payment.contact.data.ContactRepository

class ContactUseCaseDependencies(
    val requestContactUseCase: ContactBookSynchronizer,
    val insertAndDeleteContactTransactionUseCase: ContactSyncUseCase,
    val userRepository: AccountRepository,
    val bankAccountRepository: BankAccountRepository,
    val contactRepository: ContactRepository,
    val schedulerProvider: CoroutineDispatchers,
)
