/*
 * Handles setup and clicks for the add-contract bottom sheet. onCreate launches
 * AddContractItemsBuilder, which fills state and publishes the row list through mutableItems,
 * exposed read-only as items. Each click handler logs a Matomo event under the sheet's screen
 * name, then either checks the multibanking features, starts SSO authentication for contract
 * recognition, or hands off to AddContractPlaceholderLoader. The loading flag is shared with that
 * loader, which raises and lowers it around its suspend call.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToSsoAuth
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.datamanager.AddContractDataManager
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AddContractBottomSheetViewModel(
    app: Application,
    val addContractBottomSheetDataManager: AddContractDataManager,
    val navigationDelegate: AppNavigator,
    val comparisonIntentHandler: ComparisonDataSource,
    val ssoConnectionHandler: SsoAuthRepository,
    val getIsExtendedContractRecognitionActiveUseCase: KontoManagerUseCase
) : BasePageViewModel(app) {
    override var trackingScreen = "analysisNewContractSheet"

    /**
     * Written only by AddContractItemsBuilder, which replaces the whole list in one assignment.
     */
    internal val mutableItems = MutableLiveData<List<DiffItem>>()

    internal val loading = MutableLiveData<Boolean>()
    /**
     * One instance for the ViewModel's life; its var fields are overwritten on every build rather
     * than the object being replaced.
     */
    internal val state = AddContractBottomSheetState()

    /**
     * Same LiveData object as mutableItems, typed read-only so observers cannot set values.
     */
    internal val items: LiveData<List<DiffItem>> = mutableItems

    fun onAddMultibankingClicked() {
        tracker.trackMatomoEvent(
            category = "analysisNewContractSheet",
            action = "click",
            name = "addMultibanking"
        )

        // any stops at the first feature whose check returns true, so the MultibankingAddExternal
        // check runs only when the MultiBanking check returns false.
        val multiBankingFeatureEnabled = listOf(
            FeatureEnum.MultiBanking,
            FeatureEnum.MultibankingAddExternal
        ).any { feature ->
            AccountScreenUtils.checkFeatureEnabled(
                GlobalContext.get().get<AppConfigRepository>(),
                navigationDelegate,
                feature,
                true
            )
        }

        // The import-bank screen opens only when both checks returned false.
        if (!multiBankingFeatureEnabled) {
            navigationDelegate.navigateToImportBankScreen()
        }
    }

    fun onAddContractConnectCheck24Clicked() {
        tracker.trackMatomoEvent(
            category = "analysisNewContractSheet",
            action = "click",
            name = "addContractConnectCheck24"
        )

        // Raised and lowered within this same synchronous call, with navigateToSsoAuth in between.
        loading.value = true
        navigationDelegate.navigateToSsoAuth(
            true,
            SsoFeatureType.ContractRecognition,
            entryFragmentId = R.id.ssoIntroFragment,
            addSsoLoginScreenToBackStack = true
        )
        loading.value = false
    }

    /** The add contract row: opens the add-contract comparison (see [AddContractPlaceholderLoader]). */
    fun onAddSavedContractClicked() {
        viewModelScope.launch { AddContractPlaceholderLoader(this@AddContractBottomSheetViewModel).load() }
    }

    fun onActivateCheck24ContractsClicked() {
        tracker.trackMatomoEvent(
            category = "analysisNewContractSheet",
            action = "click",
            name = "activateCheck24Contracts"
        )

        loading.value = true
        // Differs from the connect handler only in the event name and the SsoFeatureType passed.
        navigationDelegate.navigateToSsoAuth(
            true,
            SsoFeatureType.ExtendedContractRecognition,
            entryFragmentId = R.id.ssoIntroFragment,
            addSsoLoginScreenToBackStack = true
        )
        loading.value = false
    }

    override fun onCreate(bundle: Bundle) {
        // The build runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            AddContractItemsBuilder(
                viewModel = this@AddContractBottomSheetViewModel,
                arguments = bundle
            ).build()
        }
    }
}
