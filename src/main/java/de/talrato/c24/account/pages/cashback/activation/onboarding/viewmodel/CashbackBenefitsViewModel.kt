/*
 * Drives the cashback benefits onboarding screen by keeping one CashbackOnboardingState in a
 * StateFlow, which the screen reads through uiParameters and package helpers write through
 * uiState. At construction it starts two coroutines in viewModelScope: one hands itself and the
 * scope to AccountFlowCollector, the other hands itself to ActivationLoader. onCreate copies the
 * back-button flag from the fragment arguments into the state. The back, next and text callbacks
 * each go through launchSingleJob to a navigation helper. Selecting a partner icon removes that
 * icon from the listed icons.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.data.cashback.useCases.GetCashbackPartnerIconsUseCase
import de.talrato.c24.account.data.cashback.useCases.RequestCashbackPartnerIconsUseCase
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cashback.activation.onboarding.CashbackOnboardingFragmentArgs
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.cashback.CashbackPartnerIcon
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashbackBenefitsViewModel(
    app: Application,
    val zendeskData: ZendeskData,
    val getCurrentAccountPlanUseCase: AccountPlanUseCase,
    val requestCashbackPartnerIconsUseCase: RequestCashbackPartnerIconsUseCase,
    val getCashbackPartnerIconsUseCase: GetCashbackPartnerIconsUseCase,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator
) : BasePageViewModel(app), OnboardingActions {

    override var trackingScreen: String = "cashbackActivateBenefits"

    init {
        // Instance is created but not kept
        MutableLiveData<Any>()
    }

    /**
     * Every write goes through update, so concurrent writers such as the loaders always copy from
     * the latest state instead of overwriting each other.
     */
    private val _uiParameters = MutableStateFlow(CashbackOnboardingState())
    val uiParameters: StateFlow<CashbackOnboardingState> = _uiParameters

    /** The writable screen state, for the loaders of this package. */
    internal val uiState: MutableStateFlow<CashbackOnboardingState> get() = _uiParameters

    /**
     * Both launches run in viewModelScope, so they are cancelled when the view model is cleared,
     * and they start side by side with no order between the collector and the loader.
     */
    init {
        viewModelScope.launch {
            AccountFlowCollector(this@CashbackBenefitsViewModel, viewModelScope)
        }

        viewModelScope.launch {
            ActivationLoader(this@CashbackBenefitsViewModel)
        }
    }

    override fun onCreate(arguments: Bundle) {
        // Only hasBackButton is taken from the arguments; every other field of the state keeps
        // whatever the loaders have already written.
        val args = CashbackOnboardingFragmentArgs.fromBundle(requireNotNull(arguments))
        _uiParameters.update {
            it.copy(hasBackButton = args.hasBackButton)
        }
    }

    override fun onBackPressed() {
        launchSingleJob(viewModelScope, null) { PopBackStackAction(this@CashbackBenefitsViewModel) }
    }

    override fun onNextButtonClicked() {
        launchSingleJob(viewModelScope, null) {
            CashbackConsentNavigation(this@CashbackBenefitsViewModel)
        }
    }

    override fun onTextChanged(text: String) {
        AccountScreenUtils.logInfo(this, "CashbackBenefitsViewModel onPartnerIconClicked")
        launchSingleJob(viewModelScope, null) {
            ZendeskHelpNavigation(this@CashbackBenefitsViewModel, text)
        }
    }

    /**
     * Removes every icon equal to the selected one. For example, icons [A, B, A] with A selected
     * become [B]. If the icon list is still null, it stays null and nothing changes.
     */
    override fun onPartnerIconSelected(icon: CashbackPartnerIcon) {
        _uiParameters.update {
            it.copy(
                partnerIcons = it.partnerIcons?.filter { partnerIcon -> partnerIcon != icon }
            )
        }
    }
}
