/*
 * Loads the account change provider for AccountChangeEntryViewModel and routes the user by
 * provider type and enabled flag. The view model's loading flag stays true for the whole run and
 * is reset in a finally block, so success, failure and cancellation all clear it. The class can
 * stand in as a suspend block that takes a CoroutineScope, and it ignores that scope. Routing
 * reads the view model's isReturning and fromOverview, so those must already be set by onCreate.
 */
package de.talrato.c24.kws.accountchangeentry.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import org.koin.core.context.GlobalContext

class ProviderLoadCoroutine(
    private val viewModel: AccountChangeEntryViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; this overload only forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingMutable.value = true
        try {
            loadProvider()
        } finally {
            viewModel.loadingMutable.value = false
        }
    }

    private suspend fun loadProvider() {
        try {
            val data = viewModel.accountChangeProviderUseCase.resolveProvider()
            val isEnabled = data.isEnabled
            val actualProvider = data.accountChangeServiceProvider
            logInfo(viewModel, "[AccountChangeEntryViewModel] got provider data $actualProvider is enabled $isEnabled")

            // An enabled Check24 or Finleap provider opens the service screen with the provider
            // data and both flags. An enabled Check24WebView goes through navigateAfterLoad. Any
            // disabled provider goes to the app config check instead. For example, a disabled
            // Finleap checks FeatureEnum.AccountChangeServiceFinleap and passes fromOverview.
            val isFinleapProvider = actualProvider == AccountChangeServiceProvider.Finleap
            val isCheck24Provider = actualProvider == AccountChangeServiceProvider.Check24
            if (((isCheck24Provider || isFinleapProvider) && isEnabled)) {
                viewModel.kwsNavigationDelegate.navigateToAccountChangeService(data, viewModel.isReturning, viewModel.fromOverview)
            } else if (isEnabled && actualProvider == AccountChangeServiceProvider.Check24WebView) {
                viewModel.navigateAfterLoad()
            } else if (!isEnabled) {
                // provider is disabled: hand over to the feature availability check of the app config
                val feature = when (actualProvider) {
                    // The when covers all three providers, so it needs no else branch.
                    AccountChangeServiceProvider.Check24 -> FeatureEnum.AccountChangeServiceCheck24
                    AccountChangeServiceProvider.Finleap -> FeatureEnum.AccountChangeServiceFinleap
                    AccountChangeServiceProvider.Check24WebView -> FeatureEnum.AccountChangeServiceC24KWS
                }
                GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabledForNavigation(viewModel.navigationDelegate, feature, true, false, viewModel.fromOverview, true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other throwable from resolving or routing ends the screen through finished, with no
            // error shown.
            viewModel.finishedMutable.value = true
        }
    }
}
