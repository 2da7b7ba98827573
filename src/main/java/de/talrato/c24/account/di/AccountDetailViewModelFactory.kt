package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.account.detail.useCases.LoadAccountDetailUseCase
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.AccountQrCodeBottomSheetUseCase
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailViewModel
import de.talrato.c24.account.pages.pockets.useCase.PocketDetailUseCase
import de.talrato.c24.account.pages.pockets.useCase.PocketsUseCase
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountRefresher
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountCallback
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFlowFactory
import de.talrato.c24.base.usecases.card.CardListUseCase
import de.talrato.c24.base.usecases.card.CardStatusUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.PlannedTransactionsDependencies
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.LoadingStateHolder
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new AccountDetailViewModel on every call from twenty-two scope dependencies. The
 * parameters holder is never read, so per-screen arguments cannot be passed in through it.
 */
internal class AccountDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // All lookups run before construction, so a missing definition makes Koin throw here and
        // no view model is created. Every get is unqualified. Two definitions of one type would
        // need qualifiers added to these lookups.
        val application = scope.get<Application>()
        val localSettingsHolder = scope.get<LocalSettingsHolder>()
        val loadingStateHolder = scope.get<LoadingStateHolder>()
        val appNavigator = scope.get<AppNavigator>()
        val plannedTransactionsDependencies = scope.get<PlannedTransactionsDependencies>()
        val observeAccountTransactionsUseCase = scope.get<ObserveAccountTransactionsUseCase>()
        val accountFlowUseCase = scope.get<AccountFlowUseCase>()
        val pluralStringResources = scope.get<PluralStringResources>()
        val loadAccountDetailUseCase = scope.get<LoadAccountDetailUseCase>()
        val accountRefresher = scope.get<AccountRefresher>()
        val qrCodeBottomSheetUseCase = scope.get<AccountQrCodeBottomSheetUseCase>()
        val accountStateResolver = scope.get<AccountStateResolver>()
        val transactionsUseCase = scope.get<TransactionsUseCase>()
        val transactionDetailNavigator = scope.get<TransactionDetailNavigator>()
        val transactionSaver = scope.get<TransactionSaver>()
        val productInfo = scope.get<ProductInfo>()
        val pocketDetailUseCase = scope.get<PocketDetailUseCase>()
        val pocketsUseCase = scope.get<PocketsUseCase>()
        val jointAccountFlowFactory = scope.get<JointAccountFlowFactory>()
        val jointAccountCallback = scope.get<JointAccountCallback>()
        val cardStatusUseCase = scope.get<CardStatusUseCase>()
        val cardListUseCase = scope.get<CardListUseCase>()

        // Named arguments keep this call correct whatever the constructor's parameter order. A new
        // constructor dependency needs both a lookup above and an entry here.
        return AccountDetailViewModel(
            app = application,
            localSettingsHolder = localSettingsHolder,
            loadingStateHolder = loadingStateHolder,
            navigationDelegate = appNavigator,
            plannedTransactionsDependencies = plannedTransactionsDependencies,
            observeAccountTransactionsUseCase = observeAccountTransactionsUseCase,
            accountFlowUseCase = accountFlowUseCase,
            textProvider = pluralStringResources,
            loadAccountDetailUseCase = loadAccountDetailUseCase,
            accountRefresher = accountRefresher,
            qrCodeBottomSheetUseCase = qrCodeBottomSheetUseCase,
            accountStateResolver = accountStateResolver,
            transactionsUseCase = transactionsUseCase,
            transactionDetailNavigator = transactionDetailNavigator,
            transactionSaver = transactionSaver,
            productInfo = productInfo,
            pocketDetailUseCase = pocketDetailUseCase,
            pocketsUseCase = pocketsUseCase,
            jointAccountFlowFactory = jointAccountFlowFactory,
            jointAccountCallback = jointAccountCallback,
            cardStatusUseCase = cardStatusUseCase,
            cardListUseCase = cardListUseCase,
        )
    }
}
