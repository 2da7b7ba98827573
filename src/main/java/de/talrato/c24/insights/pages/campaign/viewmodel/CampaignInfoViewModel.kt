/*
 * Drives the campaign interstitial screen. onCreate reads the campaign key, logs a screen view and
 * starts the load, which pushes the campaign and its loading or error status into a state flow the
 * screen observes. The fetched deep link is kept in a field so the action handler can resolve it
 * later. Retry reruns the same load, and back falls back to the analysis dashboard when no earlier
 * entry exists.
 */
package de.talrato.c24.insights.pages.campaign.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.comparison.useCase.ResolveComparisonDeepLinkUseCase
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.insights.data.analysis.useCase.dashboard.CampaignUseCase
import de.talrato.c24.insights.pages.campaign.CampaignArgsParser
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CampaignInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val requestCampaignInfoUseCase: CampaignUseCase,
    private val getComparisonDeepLinkUseCase: ResolveComparisonDeepLinkUseCase,
    private val intentUtil: FileShareHelper,
    private val deepLinkHandler: DeepLinkHandler
) : BasePageViewModel(app), CampaignViewModelCallbacks {
    /**
     * Set only after a fetch succeeds, so a click before then passes null to the resolver.
     */
    private var deepLink: String? = null
    private var campaignKey: String? = null
    /**
     * Kept private; the screen sees only the read-only flow below, so state changes only through
     * this class's update calls.
     */
    private val uiState = MutableStateFlow(CampaignInfoViewScreenUiState())
    val uiStateFlow = CoroutineUtils.asStateFlow(uiState)

    override fun onBackPressed() {
        // The lambda is the fallback, used when there is no previous entry to pop to.
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigationDelegate.navigateToAnalysisDashboard()
        }
    }

    /**
     * Reruns the full load, which first sets IsLoading, so the error view gives way to the loading
     * view.
     */
    override fun onRetryClicked() {
        CoroutineUtils.launchCoroutine(viewModelScope) {
            loadCampaignInfo()
        }
    }

    /**
     * Logs the click, then hands the stored link to the resolver with callbacks that check a link
     * can be handled, show the button spinner and open the link.
     */
    override fun onActionClicked() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                "interstitial$campaignKey",
                "click",
                "ctaInterstitial$campaignKey"
            )
            val isDeepLinkResolved = intentUtil.isAvailable(app)
            getComparisonDeepLinkUseCase.resolveDeepLink(
                deepLink,
                isDeepLinkResolved,
                { link: String -> intentUtil.canHandle(app, link) },
                { uiState.update { it.copy(isButtonLoading = true) } },
                { link: String? ->
                    deepLinkHandler.handleDeepLink(app, Uri.parse(link), true)
                }
            )
            // Runs after resolveDeepLink returns and clears the spinner its loading callback may
            // have set.
            uiState.update { it.copy(isButtonLoading = false) }
        }
    }

    override fun onCreate(bundle: Bundle) {
        // This must be set before loading starts, because the tracking tags and the fetch both
        // read it.
        campaignKey = CampaignArgsParser.parse(bundle).key
        tracker.trackScreenView("interstitial$campaignKey")

        CoroutineUtils.launchCoroutine(viewModelScope) {
            loadCampaignInfo()
        }
    }

    /**
     * If the fetch throws, campaignInfo and deepLink keep their old values and the state moves to
     * Error, which retry can recover from.
     */
    private suspend fun loadCampaignInfo() {
        runCatching {
            uiState.update { it.copy(isButtonLoading = false, networkState = NetworkState.IsLoading) }
            val campaignInfo = requestCampaignInfoUseCase.campaignRepository.fetchCampaign(campaignKey ?: "")
            // A null response clears the link and counts as a finished load with no campaign, not
            // as an error.
            deepLink = campaignInfo?.deeplinkURL
            uiState.update {
                it.copy(isButtonLoading = false, networkState = NetworkState.None, campaignInfo = campaignInfo)
            }
        }.onFailure {
            uiState.update { it.copy(isButtonLoading = false, networkState = NetworkState.Error) }
        }
    }
}
