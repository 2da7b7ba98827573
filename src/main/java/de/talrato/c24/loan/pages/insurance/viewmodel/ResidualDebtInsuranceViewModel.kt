/*
 * Holds the residual debt insurance screen state and reacts to its actions. onCreate reads the
 * contract uuid from the navigation bundle and starts observing that loan. LoanEntityCollector
 * maps each loan into uiState, which the screen reads through the read-only uiStateFlow. The
 * button and retry handlers track events and then navigate or launch the certificate download.
 * onContinueClicked uses contractUuid, so onCreate must run before it.
 */
package de.talrato.c24.loan.pages.insurance.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.insurance.ResidualDebtInsuranceFragmentArgs
import de.talrato.c24.loan.pages.insurance.screen.ResidualDebtInsuranceScreenUiState
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class ResidualDebtInsuranceViewModel(
    application: Application,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase,
    private val loanNavigationDelegate: LoanNavigator,
    private val navigationDelegate: AppNavigator,
    internal val textProvider: PluralStringResources
) : BasePageViewModel(application), InsuranceActions {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contractUuid: String

    override var trackingScreen: String = "residualDebtInsurancePage"

    /**
     * Written by the collector and download extension functions in this module, while the screen
     * only gets the read-only view below.
     */
    internal val uiState = MutableStateFlow(ResidualDebtInsuranceScreenUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Retrying reruns the whole download coroutine, so each retry tracks another click and sets
     * isPdfDownloading again.
     */
    override fun onRetry() {
        viewModelScope.launch {
            DownloadInsuranceCertificateCoroutine()
        }
    }

    override fun onBackPressed() {
        loanNavigationDelegate.popBackStack()
    }

    /**
     * The tracked event name follows the flag derived from isRevocable, which the collector must
     * have set first.
     */
    override fun onContinueClicked() {
        if (uiState.value.isInsuranceInstantCancellable) {
            tracker.trackMatomoEvent(
                category = "residualDebtInsurancePage",
                action = "click",
                name = "cancelResidualDebtInsurance"
            )
        } else {
            tracker.trackMatomoEvent(
                category = "residualDebtInsurancePage",
                action = "click",
                name = "revokeResidualDebtInsurance"
            )
        }
        val feature = FeatureEnum.LoanPortalCancelInsurance
        // The revoke overview opens only when isFeatureEnabledForNavigation returns false for this
        // feature with these flag arguments.
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigationDelegate, feature, true, false, false, false)
        ) {
            loanNavigationDelegate.navigateToRevokeResidualDebtOverviewScreen(contractUuid)
        }
    }

    override fun onCreate(bundle: Bundle) {
        val navArgs = ResidualDebtInsuranceFragmentArgs.fromBundle(bundle)
        contractUuid = navArgs.loanContractUuid

        // filterNotNull skips emissions without a loan, distinctUntilChanged skips repeats equal
        // to the previous loan, and launchIn ties collection to viewModelScope, so it stops when
        // the view model is cleared.
        getLoanByContractUuidUseCase
            .observeLoan(contractUuid)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                LoanEntityCollector(it)
            }
            .launchIn(viewModelScope)
    }
}
