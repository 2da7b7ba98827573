/*
 * Holds the state of the contract recognition settings screen and exposes loading progress, dialog
 * requests and navigation signals as flows for the UI to collect. onCreate starts
 * loadContractRecognitionSettings, which refreshes contracts and financial data and then
 * overwrites four account flags from a KontoManager request. checkSsoAndNavigate reads those
 * flags: without extended recognition it either emits an SSO login dialog or opens SSO
 * authentication, and otherwise it sends another account-data request. A thrown exception in
 * either request emits a navigation event instead of propagating.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.requestAccountData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerUserRequest
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.navigation.navigateToSsoAuth
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.sso.repository.SsoRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for the contract recognition settings screen.
 */
class ContractRecognitionViewModel(
    app: Application,
    internal val kontoManagerRepository: KontoManagerRepository,
    private val contractsBaseRepository: ContractsFetcher,
    private val financialDataBaseRepository: FinancialDataFetcher,
    private val ssoRepository: SsoRepository,
    val navigationDelegate: AppNavigator,
    internal val legalCommunicationRepository: LegalCommunicationRepository,
    getIsExtendedContractRecognitionActiveUseCase: KontoManagerUseCase,
) : BasePageViewModel(app) {

    /**
     * Sent as the first argument of requestAccountData and replaced by the response's kontomanager
     * value; stays false until a request returns data.
     */
    var hasContracts: Boolean = false

    /**
     * Replaced by the response's multiBanking value after a successful request.
     */
    var hasFinancialData: Boolean = false

    // used to determine KontoManager is enabled or not
    internal var isKontoManagerEnabled: Boolean

    // used to determine extended KontoManager is enabled or not
    internal var isExtendedRecognitionActive: Boolean

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _settingsLoading = MutableStateFlow(false)
    val settingsLoading: StateFlow<Boolean> = _settingsLoading

    /**
     * Emits Unit only when an account-data request throws; it carries no payload.
     */
    private val _navigationEvents = MutableSharedFlow<Unit>()
    val contractRecognitionState = MutableStateFlow(false)

    private val _dialogEvents = MutableSharedFlow<DialogData>()
    val dialogEvents: SharedFlow<DialogData> = _dialogEvents
    val navigationEvents: SharedFlow<Unit> = _navigationEvents

    /**
     * Read once at construction, so later changes to isKontoManagerEnabled never update this
     * value.
     */
    val initialKontoManagerEnabled = kontoManagerRepository.hasContractIdentification()

    /**
     * Runs after the initializers above it, so initialKontoManagerEnabled is already set here;
     * both flags must be assigned here because they have no initializer.
     */
    init {
        isKontoManagerEnabled = initialKontoManagerEnabled
        isExtendedRecognitionActive =
            getIsExtendedContractRecognitionActiveUseCase.repository.isExtendedContractIdentification()
    }

    suspend fun loadContractRecognitionSettings() {
        _loading.emit(true)
        try {
            // The second argument is the inverse of the current flag: with isKontoManagerEnabled
            // true, the request receives false.
            val kontoManagerRequest = kontoManagerRepository
                .requestAccountData(hasContracts, !isKontoManagerEnabled, hasFinancialData, false)
            contractsBaseRepository.fetchContracts()
            financialDataBaseRepository.fetchFinancialData()
            // A null result leaves all four flags unchanged, and a null
            // extendedContractIdentification becomes false.
            kontoManagerRequest?.let {
                isKontoManagerEnabled = it.contractIdentification
                hasContracts = it.kontomanager
                hasFinancialData = it.multiBanking
                isExtendedRecognitionActive = it.extendedContractIdentification ?: false
            }
        } catch (e: Exception) {
            _navigationEvents.emit(Unit)
        } finally {
            // Runs even after an exception, so the loading indicator is always cleared.
            _loading.emit(false)
        }
    }

    suspend fun checkSsoAndNavigate() {
        _settingsLoading.emit(true)
        // Null prefilling data or a non-Connected status both count as no SSO.
        val hasSso = ssoRepository.loadPrefillingData()?.status == SsoConnectionStatus.Connected

        // This branch returns early and never sends an account-data request.
        if (!isExtendedRecognitionActive) {
            if (!hasSso) {
                // Show dialog to prompt SSO login
                val dialogData = DialogData(
                    title = getApp().getString(R.string.contract_recognition_settings_dialog_title),
                    message = getApp().getString(R.string.contract_recognition_settings_dialog_description),
                    cancelable = true,
                    positiveButton = getApp().getString(R.string.sso_login_next_button),
                    negativeButton = getApp().getString(R.string.dialog_cancel)
                )
                // MutableSharedFlow() has no replay or buffer, so the dialog is dropped if no
                // collector is active when it is emitted.
                _dialogEvents.emit(dialogData)
            } else {
                navigationDelegate.navigateToSsoAuth(
                    isFromOnboarding = true,
                    ssoFeatureType = SsoFeatureType.ExtendedContractRecognition,
                    addSsoLoginScreenToBackStack = true,
                    entryFragmentId = R.id.ssoIntroFragment,
                )
            }
            _settingsLoading.emit(false)
            return
        }

        try {
            // Unlike the load path, this passes isKontoManagerEnabled without inverting it.
            val kontoManagerRequest = kontoManagerRepository
                .requestAccountData(hasContracts, isKontoManagerEnabled, hasFinancialData, false)

            kontoManagerRequest?.let {
                isKontoManagerEnabled = it.contractIdentification
                hasContracts = it.kontomanager
                hasFinancialData = it.multiBanking
                isExtendedRecognitionActive = it.extendedContractIdentification ?: false
            }
        } catch (e: Exception) {
            _navigationEvents.emit(Unit)
        }
        // Reached after success or after a caught exception, resetting the indicator set at the
        // start of the method.
        _settingsLoading.emit(false)
    }

    override fun onCreate(bundle: Bundle) {
        // Uses viewModelScope, so the load is cancelled when the view model is cleared.
        CoroutineUtils.launch(viewModelScope, null, null, { loadContractRecognitionSettings() }, 3)
    }
}
