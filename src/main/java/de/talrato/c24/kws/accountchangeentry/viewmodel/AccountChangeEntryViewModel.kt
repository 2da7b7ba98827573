/*
 * View model for the entry screen of the account change service. It exposes loading and finished
 * as read-only state flows, while ProviderLoadCoroutine writes to their mutable backing fields.
 * onCreate copies two flags from the screen arguments, and the provider load later passes them on
 * to navigation, so onCreate has to run before that load. navigateAfterLoad checks the app config
 * and then routes the user by how many account change processes are prepared.
 */
package de.talrato.c24.kws.accountchangeentry.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceArgsFactory
import de.talrato.c24.kws.domain.AccountChangeProviderResolver
import de.talrato.c24.kws.domain.AccountChangeServiceInteractor
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

/**
 *  View model of starter screen for account change service.
 *  This screen handles navigation based on provider and feature state.
 */
class AccountChangeEntryViewModel(
    app: Application,
    val accountChangeProviderUseCase: AccountChangeProviderResolver,
    val accountChangeServiceC24KWSUseCase: AccountChangeServiceInteractor,
    val kwsNavigationDelegate: KwsNavigator,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    /**
     * Internal so that ProviderLoadCoroutine can switch it on and off around a load, while
     * observers only get the read-only loading flow.
     */
    internal val loadingMutable = MutableStateFlow(value = false)
    val loading: StateFlow<Boolean> = loadingMutable

    /**
     * Set to true when the provider load fails with anything other than cancellation.
     */
    internal val finishedMutable = MutableStateFlow(value = false)
    val finished: StateFlow<Boolean> = finishedMutable

    internal var providerLoadJob: Job? = null

    /** The running provider load, for the toolbar listener that cancels it before leaving. */
    val job: Job? get() = providerLoadJob
    /**
     * Both flags stay false until onCreate sets them from hasBackButton and isFromDeepLink.
     */
    internal var isReturning = false
    internal var fromOverview = false

    override fun onCreate(arguments: Bundle) {
        val args = AccountChangeServiceArgsFactory.fromBundle(arguments)
        isReturning = args.hasBackButton
        fromOverview = args.isFromDeepLink
    }

    suspend fun navigateAfterLoad() {
        // If the app config check returns true, the method returns without preparing processes or
        // navigating.
        if (GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.AccountChangeServiceC24KWS, true, false, false, false)
        ) return
        val data = accountChangeServiceC24KWSUseCase.prepareAccountChange()
        logInfo(this, "[AccountChangeEntryViewModel] got KWS process amount ${data.size}")
        // The number of processes picks the target: 0 opens the overview, 1 opens the details of
        // that single process, and 3 (or any other count above 1) opens the list.
        when (data.size) {
            0 -> {
                kwsNavigationDelegate.navigateToAccountChangeC24KWSOverview()
            }

            1 -> {
                kwsNavigationDelegate.navigateToAccountChangeC24KWSDetails(data[0].processId, false)
            }

            else -> {
                kwsNavigationDelegate.navigateToAccountChangeC24KWSList()
            }
        }
    }
}
