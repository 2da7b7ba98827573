package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is resolved by its declared parameter type from this scope, so every one must be
 * registered here or in a linked scope, or Koin throws when the view model is created.
 */
object AnalysisDashboardViewModelFactory : (Scope, ParametersHolder) -> AnalysisDashboardViewModel {
    /**
     * Supplied parameters are ignored; all inputs come from the scope, so callers cannot override
     * a dependency per instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AnalysisDashboardViewModel =
        AnalysisDashboardViewModel(
            app = scope.get(),
            fileShareHelper = scope.get(),
            accountState = scope.get(),
            navigationDelegate = scope.get(),
            repository = scope.get(),
            hintsStore = scope.get(),
            navigator = scope.get(),
            accountRepository = scope.get(),
            financialDataManager = scope.get(),
            promotionTileRepository = scope.get(),
            deepLinkHandler = scope.get(),
            ssoAuthRepository = scope.get(),
            deepLinkLauncher = scope.get(),
            legalCommunicationRepository = scope.get(),
            preferenceStore = scope.get(),
            kontoManagerRepository = scope.get(),
            legalCommunicationUseCase = scope.get(),
            legalMessagesUseCase = scope.get(),
            versionInfo = scope.get(),
            hasBankAccountsUseCase = scope.get(),
            promotionTilesSyncUseCase = scope.get(),
            contactBottomSheetNavigator = scope.get(),
            comparisonDeepLinkUseCase = scope.get(),
            dashboardOrder = scope.get(),
            dashboardSettings = scope.get(),
            chattySessionUseCase = scope.get(),
            notificationCounterUseCase = scope.get(),
            recurringUseCase = scope.get(),
            budgetsUseCase = scope.get(),
            topCompaniesUseCase = scope.get(),
            cashFlowUseCase = scope.get(),
            bankAccountsFlowUseCase = scope.get(),
            ssoConnectionUseCase = scope.get(),
            localSettingsHolder = scope.get(),
            appStorageSaver = scope.get(),
            multiStepProcessFinishedUseCase = scope.get(),
            filterDetailsUseCase = scope.get(),
            mainCategoryUseCase = scope.get(),
            subscriptionUseCase = scope.get(),
            monthlySummaryUseCase = scope.get(),
            tipsUseCase = scope.get(),
            kontoManagerUseCaseV2 = scope.get(),
            elapsedClock = scope.get(),
            promotionTilesLoader = scope.get(),
            userPictureRequestUseCase = scope.get(),
            providerStatusRefreshUseCase = scope.get(),
            featureFlagXPFetchUseCase = scope.get(),
            analysisUseCaseV2 = scope.get(),
            refreshUseCase = scope.get(),
            dispatchers = scope.get(),
            financialSummaryUseCase = scope.get(),
            analysisSummaryUseCase = scope.get(),
        )
}
