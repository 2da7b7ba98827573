/*
 * Runs the account change service page. onCreate reads the navigation arguments, validates the
 * provider, chooses a tracking screen and publishes the provider. Meanwhile, state flows report
 * content visibility, loading, provider errors and submission for the UI to observe. The submit
 * and bottom-sheet actions live in separate classes that use this view model's public delegates
 * and flows, so those members must stay reachable. closeScreen records which close control was
 * used, then pops back to the service's navigation graph.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragmentArgs
import de.talrato.c24.kws.data.AccountChangeProvider
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import de.talrato.c24.kws.domain.AccountChangeServiceFetcher
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AccountChangeViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val kwsNavigationDelegate: KwsNavigator,
    val accountChangeServiceUseCase: AccountChangeServiceFetcher,
    val intentUtil: FileShareHelper
) : BasePageViewModel(app) {

    /**
     * Overwritten in onCreate with the hasBackButton argument, so the initial true lasts only
     * until onCreate runs.
     */
    val showContent: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val providerError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * One-shot error signal that FetchAccountChangeAction emits when the fetch fails. With no
     * replay, an emission made while nothing is collecting is dropped.
     */
    val _events: MutableSharedFlow<ConsumableValue<Unit>> = MutableSharedFlow()

    val events: Flow<ConsumableValue<Unit>> = _events

    /**
     * replay = 1 keeps the last provider, so a collector that subscribes after onCreate still
     * receives it.
     */
    private val providerChanges = MutableSharedFlow<AccountChangeProvider>(replay = 1)

    val providerState = providerChanges.asSharedFlow()

    val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * isTopBar only chooses the tracked label: true records "close", false records "buttonBack".
     * Both cases then navigate the same way.
     */
    fun closeScreen(isTopBar: Boolean) {
        if (isTopBar) {
            tracker.trackMatomoEvent("accountChangeServiceOverview", "click", "close")
        } else {
            tracker.trackMatomoEvent("accountChangeServiceOverview", "click", "buttonBack")
        }
        // orElse receives BackToOverviewCallback, which navigates back to the overview.
        navigationDelegate.popBackStackTo(
            destinationId = R.id.nav_graph_account_change_service,
            orElse = BackToOverviewCallback(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle) {
        val args = AccountChangeServiceFragmentArgs.fromBundle(savedInstanceState)
        showContent.value = args.hasBackButton
        viewModelScope.launch {
            val provider = args.provider
            // Loading is true only while the provider is checked, and finally resets it even when
            // the check throws.
            isLoading.value = true
            try {
                // A missing provider is reported the same way as an unknown one
                provider?.let {
                    // Only the two recognized provider values set a tracking screen name. Any
                    // other value, like a null provider, throws and lands in the error path.
                    when (it.accountChangeServiceProvider) {
                        AccountChangeServiceProvider.Check24 -> setTrackingScreen("accountChangeServiceCheck24Overview")
                        AccountChangeServiceProvider.Finleap -> setTrackingScreen("accountChangeServiceOverview")
                        else -> throw IllegalArgumentException()
                    }
                } ?: throw IllegalArgumentException()
            } catch (e: IllegalArgumentException) {
                this@AccountChangeViewModel.logInfo("Wrong change provider $provider")
                // The error path only logs and flags; execution continues, so the screen is still
                // tracked and a non-null unrecognized provider is still emitted.
                providerError.value = true
            } finally {
                isLoading.value = false
            }
            // Runs after both success and failure; on failure no tracking screen was set here.
            trackScreen()
            // A null provider is never emitted, leaving providerState empty.
            provider?.let { providerChanges.emit(it) }
        }
    }
}
