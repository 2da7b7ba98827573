/*
 * Assembles the pocket money transfer overview view model from thirteen dependencies, each fetched
 * by an explicit type from the Koin scope passed in. The parameter holder is ignored, so nothing
 * can be supplied per request. The application, two overview use cases, the transfer data source,
 * navigators, the time and date providers, the overdraft use case and the rest must already be
 * registered wherever this factory is resolved.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.pocketmoneytransfer.overview.datamanager.PocketMoneyTransferOverviewDataManager
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewAccountUseCase
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewUseCase
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type arguments, not the parameter names, decide each lookup. For example,
 * navigationGraphHelper receives the LoadingStateOwner definition and timeSynchronizer receives
 * the TimeProvider one. If a constructor parameter's type changes, the matching get here must
 * change with it.
 */
val PocketMoneyOverviewViewModelFactory = { scope: Scope, _: ParametersHolder ->
    PocketMoneyTransferOverviewViewModel(
        app = scope.get<Application>(),
        requestPocketPlannedTransactionUseCase = scope.get<PocketMoneyTransferOverviewAccountUseCase>(),
        requestPocketMoneyTransactionUseCase = scope.get<PocketMoneyTransferOverviewUseCase>(),
        pocketMoneyTransferRepository = scope.get<PocketMoneyTransferDataSource>(),
        crashUtils = scope.get<CrashReporter>(),
        navigationDelegate = scope.get<AppNavigator>(),
        pocketMoneyTransferOverviewDataManager = scope.get<PocketMoneyTransferOverviewDataManager>(),
        bankAccountRepository = scope.get<BankAccountRepository>(),
        timeSynchronizer = scope.get<TimeProvider>(),
        calendarProvider = scope.get<DateProvider>(),
        paymentNavigationDelegate = scope.get<PaymentNavigator>(),
        getOrFetchActiveOverdraftUseCase = scope.get<GetOrFetchActiveOverdraftUseCase>(),
        navigationGraphHelper = scope.get<LoadingStateOwner>(),
    )
}
