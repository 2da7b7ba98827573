/*
 * Declares how GlobalSearchViewModel is built inside a Koin scope. The object is itself a function
 * over ScopeDSL, so GlobalSearchModule2 can hand it straight to scope<GlobalSearchFragment> as the
 * scope body. Inside, a single viewModel definition resolves every constructor dependency with
 * get, picking each one by its explicit type argument. Use cases, settings, string resources and
 * navigation helpers are all pulled from definitions that must already be visible from this scope.
 */
package de.talrato.c24.globalsearch.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.DeepLinkNavigator
import de.talrato.c24.base.navigation.HomeNavigationHandler
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.globalsearch.usecase.DataSourceHolder
import de.talrato.c24.globalsearch.usecase.DataSourceListHolder
import de.talrato.c24.globalsearch.usecase.GlobalSearchRepositoryWrapper
import de.talrato.c24.globalsearch.usecase.GlobalSearchSources
import de.talrato.c24.globalsearch.usecase.PocketAccountSearch
import de.talrato.c24.globalsearch.usecase.SaveSearchHistoryUseCase
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Implementing (ScopeDSL) -> Unit lets this object stand in wherever Koin expects a
 * scope-definition lambda, with invoke as that lambda's body.
 */
object GlobalSearchViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            // A viewModel definition ties the instance to the owner's ViewModelStore, so the same
            // GlobalSearchViewModel survives configuration changes instead of being rebuilt on
            // every injection.
            viewModel {
                // Arguments are named, so their order here is free. The type given to each get,
                // not the parameter name, selects the definition, and several pairs differ in
                // wording (for example, doGlobalSearchUseCase receives a GlobalSearchSources). A
                // missing definition for any of these types makes Koin throw when the view model
                // is first created, not at startup.
                GlobalSearchViewModel(
                    application = get<Application>(),
                    getGlobalSearchHistoryAsFlowUseCase = get<GlobalSearchRepositoryWrapper>(),
                    getGlobalSearchResultUseCase = get<DataSourceHolder>(),
                    doGlobalSearchUseCase = get<GlobalSearchSources>(),
                    getDiscreetModeEnabledUseCase = get<LocalSettingsHolder>(),
                    textProvider = get<PluralStringResources>(),
                    addEntryToGlobalSearchHistoryUseCase = get<SaveSearchHistoryUseCase>(),
                    retryGlobalSearchUseCase = get<DataSourceListHolder>(),
                    updatePocketStateForGlobalSearchUseCase = get<PocketAccountSearch>(),
                    isAccountUnderSeizureUseCase = get<BankAccountFlagChecker>(),
                    navigationDelegate = get<AppNavigator>(),
                    helpCenterNavigationHelper = get<ContactBottomSheetNavigator>(),
                    transactionNavigationHelper = get<TransactionDetailNavigator>(),
                    moreTabNavigationHandler = get<HomeNavigationHandler>(),
                    contractDetailNavigationHelper = get<DeepLinkNavigator>(),
                    accountDetailNavigationHelper = get<AccountNavigator>(),
                )
            }
        }
    }
}
