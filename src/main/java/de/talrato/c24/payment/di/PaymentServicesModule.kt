/*
 * Exposes each payment API interface as a Koin singleton built from one shared Retrofit instance,
 * which must be registered elsewhere in the graph. The definitions are lazy: a service is created
 * when it is first resolved and then reused. So the order of entries here does not matter, and a
 * missing Retrofit only fails when a service is first requested.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.cardassignment.CardAssignmentService
import de.talrato.c24.base.data.moneytransfer.MoneyTransferService
import de.talrato.c24.payment.cardactivation.data.CardActivationService
import de.talrato.c24.payment.cardpinchange.data.CardPinChangeService
import de.talrato.c24.payment.chargeback.data.ChargebackService
import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitService
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentService
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestService
import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionService
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentService
import de.talrato.c24.payment.photocredittransfer.data.PhotoMoneyTransferService
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionService
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferService
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsService
import de.talrato.c24.payment.search.repository.SearchTransactionsService
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateService
import org.koin.core.module.Module
import retrofit2.Retrofit

// Retrofit-backed API services, each registered as a singleton
val PaymentServicesModule: Module.() -> Unit = {
    single<MoneyTransferService> {
        // Retrofit.create returns a dynamic proxy that turns each annotated interface method into
        // an HTTP call, using the shared instance's base URL, converters and client. It throws if
        // the given class is not an interface.
        get<Retrofit>().create(MoneyTransferService::class.java)
    }
    single<InstantPaymentService> {
        // The explicit type argument on single binds each definition to its interface type, so
        // consumers must ask for exactly that interface to receive the proxy.
        get<Retrofit>().create(InstantPaymentService::class.java)
    }
    single<PlannedTransactionService> {
        get<Retrofit>().create(PlannedTransactionService::class.java)
    }
    single<AutoSuggestService> {
        get<Retrofit>().create(AutoSuggestService::class.java)
    }
    single<DirectPaymentService> {
        get<Retrofit>().create(DirectPaymentService::class.java)
    }
    single<CardSecuritySettingsService> {
        get<Retrofit>().create(CardSecuritySettingsService::class.java)
    }
    single<PhotoMoneyTransferService> {
        get<Retrofit>().create(PhotoMoneyTransferService::class.java)
    }
    single<SearchTransactionsService> {
        get<Retrofit>().create(SearchTransactionsService::class.java)
    }
    single<PocketMoneyTransferService> {
        get<Retrofit>().create(PocketMoneyTransferService::class.java)
    }
    single<CardAssignmentService> {
        // CardAssignmentService and MoneyTransferService live in the base data package, yet they
        // are bound here like the rest, from the same Retrofit instance.
        get<Retrofit>().create(CardAssignmentService::class.java)
    }
    single<CardPinChangeService> {
        get<Retrofit>().create(CardPinChangeService::class.java)
    }
    single<CardActivationService> {
        get<Retrofit>().create(CardActivationService::class.java)
    }
    single<ReturnTransactionService> {
        get<Retrofit>().create(ReturnTransactionService::class.java)
    }
    single<IndividualDailyLimitService> {
        get<Retrofit>().create(IndividualDailyLimitService::class.java)
    }
    single<TransactionTemplateService> {
        get<Retrofit>().create(TransactionTemplateService::class.java)
    }
    single<ChargebackService> {
        get<Retrofit>().create(ChargebackService::class.java)
    }
}
