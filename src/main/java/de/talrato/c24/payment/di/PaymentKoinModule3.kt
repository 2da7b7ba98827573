/*
 * Registers the payment data layer as Koin singletons. Each one is keyed by the repository or
 * data-source type given in angle brackets, not by whatever its factory returns. The listed
 * factories and definitions run lazily, when their type is first looked up, so their order here
 * does not decide when anything is created. The contact repository is the exception: it is built
 * eagerly when the container starts, and it can also be resolved as a notification data source.
 * The chargeback repository is declared from its constructor instead of from a factory.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.chargeback.data.ChargebackRepositoryImpl
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitRepository
import de.talrato.c24.payment.cardorder.data.CardOrderRepository
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentDataSource
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionClient
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentRemoteSource
import de.talrato.c24.payment.photocredittransfer.repository.PhotoCreditTransferRepository
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Lambda with a Module receiver, so it adds these definitions only when it is invoked on a Module.
 * The explicit type argument on each single sets the lookup key, which lets consumers ask for the
 * interface. createdAtStart makes Koin build ContactRepository during startup, so a failure in its
 * dependencies shows up at launch rather than at first use. bind adds NotificationDataSource as a
 * second key for that same instance. singleOf resolves every ChargebackRepositoryImpl constructor
 * parameter with get() and applies ChargebackBindingConfig as the definition options.
 */
val PaymentKoinModule3: Module.() -> Unit = {
    single<MoneyTransferRepository>(definition = MoneyTransferRepositoryFactory)
    single<PlannedTransactionRepository>(definition = PlannedTransactionRepositoryFactory)
    single<DirectPaymentRemoteSource>(definition = DirectPaymentAccountRepositoryFactory)
    single<CardActivationDataSource>(definition = CardActivationRepositoryFactory)
    single<CardSecuritySettingsRepository>(definition = CardSecuritySettingsDefinition)
    single<CardRepository>(definition = CardProfileDefinition)
    single<AutosuggestRepository>(definition = AutoSuggestRepositoryDefinition)
    single<PhotoCreditTransferRepository>(definition = PhotoMoneyTransferRepositoryFactory)
    single<SearchTransactionsRepository>(definition = SearchTransactionsRepositoryFactory)
    single<PocketMoneyTransferDataSource>(definition = PocketMoneyTransferServiceFactory2)
    single<InstantPaymentDataSource>(definition = InstantPaymentServiceFactory2)
    single<ReturnTransactionClient>(definition = CreditReturnRepositoryDefinition)
    single<IndividualDailyLimitRepository>(definition = CreditTransferLimitRepositoryDefinition)
    single<CardOrderRepository>(definition = CardOrderRepositoryDefinition)
    single<TransactionTemplateRepository>(definition = TransactionTemplateDefinition)
    single<ContactRepository>(createdAtStart = true, definition = ContactDefinition) bind NotificationDataSource::class
    single<ContactListRepository>(definition = ContactListDataDefinition)
    singleOf(::ChargebackRepositoryImpl, ChargebackBindingConfig)
}
