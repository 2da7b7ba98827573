/*
 * Runs the SSO step that comes before an investment offer's creation status screen. The base
 * SsoRequiredViewModel runs the connection flow, and this subclass reports SSO as enabled and
 * connected through constant true flags for the InvestmentOffering feature. onCreate stores the
 * offer id from the arguments, and onSsoResolved then looks that offer up in the use case's
 * repository cache. If the offer is cached, the view model navigates to the creation status
 * screen. If it is not, it publishes an error through uiStateFlow and arms back navigation.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.creationsso.ArgsFactory
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InvestmentOfferingCreationSsoViewModel(
    application: Application,
    userRepository: AccountRepository,
    ssoConnectionHandler: SsoAuthRepository,
    kontoManagerRepository: KontoManagerRepository,
    navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val completeInvestmentOfferCreationUseCase: InvestmentOfferingUseCase
) : SsoRequiredViewModel(
    application,
    userRepository,
    ssoConnectionHandler,
    kontoManagerRepository,
    navigationDelegate
),
    CreationSsoViewModelListener {
    private val ssoEnabled = true
    private val featureType = SsoFeatureType.InvestmentOffering
    private val ssoAvailable = true
    private val uiState = MutableStateFlow(InvestmentOfferingCreationSSORequiredUiState())
    internal val uiStateFlow = uiState.asStateFlow()
    /**
     * lateinit, so any read before onCreate assigns it throws
     * UninitializedPropertyAccessException, and onSsoResolved depends on onCreate having run
     * first.
     */
    private lateinit var offerId: String
    /**
     * Set only when the cached offer is missing, and it is what lets onBackPressed call
     * NavigationUtils.popBackStackTo.
     */
    private var shouldNavigateBack = false

    override var trackingScreen: String = "1ClickInvestSSOVerkn\u00fcpfen"
    override val isSsoEnabled: Boolean get() = ssoAvailable
    override fun getFeatureType(): SsoFeatureType = featureType
    override fun isSsoConnected(): Boolean = ssoEnabled
    override fun onSsoResolved() {
        viewModelScope.launch {
            // Clearing the flag and the error first keeps a repeated resolution from still showing
            // the previous failure.
            shouldNavigateBack = false
            uiState.update { it.copy(errorType = null) }
            val offerResult = completeInvestmentOfferCreationUseCase.repository.loadCachedOffering(offerId)
            if (offerResult != null) {
                investmentOfferingNavigationDelegate.navigateToCreationStatus(
                    offerResult.selectedInvestment.bankName,
                    offerId,
                    offerResult.investmentIdentifier,
                )
            } else {
                // With no cached offer, the default error is shown and the next back press pops
                // the stack.
                shouldNavigateBack = true
                uiState.update { it.copy(errorType = ErrorStateDefault) }
            }
        }
    }

    override fun onBackPressed() {
        // Otherwise this override takes no action.
        if (shouldNavigateBack) {
            NavigationUtils.popBackStackTo(navigationDelegate)
        }
    }

    override fun onCreate(bundle: Bundle) {
        // Assigned before super.onCreate so that offerId is already set for anything the base
        // setup triggers.
        offerId = ArgsFactory.fromBundle(bundle).offerId
        super.onCreate(bundle)
    }
}
