/*
 * A view model for a screen that lists bank connections. It keeps one UI state in a
 * MutableStateFlow and exposes it read-only as uiState. Every change replaces the state through
 * update with copy. At construction it collects three flows in viewModelScope: finished multi-step
 * processes trigger a refresh, and the ids of updating connections and the connection details are
 * mirrored into the state. onCreate starts the first refresh, and the click handlers read the
 * mirrored state to pick between a dialog, navigation or doing nothing.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionsUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetUpdatingBankConnectionsUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.RequestBankConnectionsUseCase
import de.talrato.c24.multibanking.navigation.MultiBankingNavigationDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class BankConnectionsOverviewViewModel(
    app: Application,
    onMultibankingProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
    getUpdatingBankConnectionsUseCase: GetUpdatingBankConnectionsUseCase,
    getBankConnectionsUseCase: GetBankConnectionsUseCase,
    private val navigationDelegate: AppNavigator,
    private val multiBankingNavigationDelegateImpl: MultiBankingNavigationDelegate,
    private val textProvider: PluralStringResources,
    private val requestBankConnectionsUseCase: RequestBankConnectionsUseCase,
) : BasePageViewModel(app), ConnectionsOverviewScreenCallback {

    /**
     * This is everything the screen renders. The view model only replaces it through copy inside
     * update, so collectors of uiState receive each change as a new value.
     */
    data class BankConnectionsOverviewUIState(
        var isToolbarLoading: Boolean = false,
        var showError: Boolean = false,
        val dialogData: DialogData? = null,
        var updatingBankConnections: List<String> = emptyList(),
        var bankConnectionDetailsList: List<BankConnectionDetailEntity> = emptyList(),
        var currentlyUpdatingError: Boolean = false,
        var isMultiBankingFCEnabled: Boolean = false,
        var isInitialized: Boolean = false,
    )

    override var trackingScreen: String = "manageBankConnections"
    private val mutableUiState = MutableStateFlow(BankConnectionsOverviewUIState())
    val uiState = mutableUiState.asStateFlow()

    init {
        // Each emission requests the connections again, so the list reloads after a multi-step
        // process reports that it is finished.
        onMultibankingProcessFinishedUseCase.multiStepProcessFinishedRepository
            .getOnProcessFinishedFlow()
            .onEach {
                refreshBankConnections()
            }
            .launchIn(viewModelScope)

        // This is evaluated once, with AppConfigRepository resolved through Koin. The flag is true
        // only when the feature is neither visible nor blocked. For example, visible=false and
        // blocked=false give true, while visible=true gives false.
        mutableUiState.update {
            val featureEnum = FeatureEnum.MultibankingAddExternal
            val appConfigRepository = get<AppConfigRepository>()
            it.copy(
                isMultiBankingFCEnabled =
                    !appConfigRepository.isFeatureVisible(featureEnum) &&
                        !appConfigRepository.isFeatureBlocked(featureEnum)
            )
        }

        // onImportNewClicked reads the mirrored list of ids to decide whether to show the update
        // alert.
        getUpdatingBankConnectionsUseCase()
            .onEach { updatingBankConnections ->
                mutableUiState.update { it.copy(updatingBankConnections = updatingBankConnections) }
            }
            .launchIn(viewModelScope)

        // The mirrored list feeds the bank-name lookup when a connection is selected, and the
        // empty check after a refresh.
        getBankConnectionsUseCase()
            .onEach { bankConnectionDetailList ->
                mutableUiState.update { it.copy(bankConnectionDetailsList = bankConnectionDetailList) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * This stays false until the first refresh finishes. Because of it, the refresh started by
     * onCreate never leaves the screen, even when it finds an empty list.
     */
    private var created: Boolean = false

    override fun onCreate(arguments: Bundle) {
        refreshBankConnections()
    }

    override fun onImportNewClicked() {
        trackOnAddBankAccountClicked()
        val state = uiState.value
        // Tracking has already fired at this point, so a click with the flag off is still tracked
        // but does nothing else.
        if (!state.isMultiBankingFCEnabled) return

        // If any connection is still updating, an alert is stored in the state instead of
        // navigating. The alert stays until dismissDialog sets dialogData back to null.
        if (state.updatingBankConnections.isNotEmpty()) {
            mutableUiState.update {
                it.copy(
                    dialogData = DialogData(
                        title = textProvider.getString(R.string.multibanking_consent_update_alert),
                        message = textProvider.getString(R.string.multibanking_consent_update_alert_message),
                        positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok),
                    )
                )
            }
        } else {
            navigationDelegate.apply {
                navigateToImportBankScreen()
            }
        }
    }

    override fun dismissDialog() {
        mutableUiState.update {
            it.copy(
                dialogData = null,
            )
        }
    }

    override fun onConnectionSelected(connectionId: String) {

        // If the route for editing a connection is blocked, the block returns early, and neither
        // navigation nor tracking happens.
        launchSingleJob(
            featureEnum = null,
            blockToExecute = {
                val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                if (appConfigRepository.isRouteFeatureBlocked(
                        navigationDelegate,
                        FeatureEnum.MultibankingEditBankConnection,
                        true,
                        false,
                        false,
                        false,
                    )
                ) {
                    return@launchSingleJob
                }
                multiBankingNavigationDelegateImpl.navigateToBankConnectionDetailScreen(connectionId)
                val bankName = mutableUiState.value.bankConnectionDetailsList.firstOrNull { it.bankConnectionId == connectionId }?.bankName
                bankName?.let {
                    trackOnEditBankAccountClicked(it)
                }
            },
        )
    }

    override fun onBackPressed() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    private fun refreshBankConnections() {
        viewModelScope.launch {
            // Clearing showError first means a failure from an earlier refresh is not shown while
            // the new request runs.
            mutableUiState.update { it.copy(showError = false, isToolbarLoading = true) }
            val result = requestBankConnectionsUseCase()

            // Leave the screen when a later refresh finds no bank connections anymore
            if (result && mutableUiState.value.bankConnectionDetailsList.isEmpty() && created) {
                NavigationUtils2.popBackStackTo(navigationDelegate)
            } else if (!result) {
                mutableUiState.update { it.copy(showError = true) }
            }
            // The loading flag is cleared on every path, including after popping back.
            mutableUiState.update { it.copy(isToolbarLoading = false) }
            // This is set after each completed refresh, so only refreshes after the first can pop
            // the screen when the list is empty.
            created = true
        }
    }

    /**
     * Unlike onBackPressed, this also tracks the close before popping back.
     */
    fun onCloseClicked() {
        trackOnCloseClicked()
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }
}
