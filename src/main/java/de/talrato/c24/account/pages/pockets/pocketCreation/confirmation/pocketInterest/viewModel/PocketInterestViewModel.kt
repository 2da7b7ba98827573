/*
 * Holds the state of the interest pocket confirmation screen and creates the pocket. onCreate
 * starts InitPocketInterestJob with the arguments bundle and this view model.
 * createPocketWithInterest then takes the loaded customization data, shows loading and hands the
 * data to the creation repository. It passes four handler objects, each holding a reference back
 * to this view model so it can post events or navigate. LiveData fields carry screen state and
 * one-shot events wrapped in ConsumableValue.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationBackPressData
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.InterestCampaignChecker
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPromoResolver
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationNavigationHelper
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pockets.data.advantages.PocketPromoBanner
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for Pocket Interest Confirmation screen
 */
class PocketInterestViewModel(
    app: Application,
    val pdfRepository: PdfDataSource,
    val crashUtils: CrashReporter,
    val navigationDelegate: AppNavigator,
    val pocketCreationUseCase: PocketCreationRepository,
    val zendeskData: ZendeskData,
    val accountPlanRepository: AccountPlanRepository,
    val timeSynchronizer: TimeProvider,
    val getPocketPromoInterestUseCase: InterestCampaignChecker,
    val pocketPromoResolver: PocketPromoResolver,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val pocketCreationNavigationHelper: PocketCreationNavigationHelper,
) : BasePageViewModel(app) {

    override var trackingScreen = "pocketInterestConditionInfo"

    /**
     * True only while createPocketWithInterest runs; the finally block resets it to false even
     * when submission throws.
     */
    val loadingState = MutableLiveData<Boolean>()

    val initialState = MutableLiveData<Boolean>()
    val pocketSettings = MutableLiveData<Boolean>()
    val infoText = MutableLiveData<String>()
    /**
     * Customization to submit; while it is null, createPocketWithInterest returns at once without
     * showing any loading state.
     */
    val customizationData = MutableLiveData<PocketCustomizationData?>()
    val pocketTypeState = MutableStateFlow<String?>(null)
    val selectedPocketState = MutableStateFlow<PocketPromoBanner?>(null)

    /**
     * One-shot events for the screen: ResetInterestEventAction posts closeEvent, and the creation
     * handlers post toastEvent.
     */
    val closeEvent = MutableLiveData<ConsumableValue<Unit>>()
    val toastEvent = MutableLiveData<ConsumableValue<String>>()
    val navigationEvent = MutableLiveData<ConsumableValue<DialogData>>()

    val snackbarEvent = MutableLiveData<ConsumableValue<DialogData>>()
    val errorEvent = MutableLiveData<ConsumableValue<Unit>>()
    val isDocumentLoading = MutableLiveData<Boolean>()

    // The names the loading jobs write through.
    internal val _initialState get() = initialState
    /**
     * Each alias is a getter returning the very same object as its public field, so a write
     * through it reaches observers of the public field.
     */
    internal val _pocketSettings get() = pocketSettings
    internal val _customizationData get() = customizationData
    internal val _pocketTypeState get() = pocketTypeState
    internal val _selectedPocketState get() = selectedPocketState
    internal val _isDocumentLoading get() = isDocumentLoading
    /**
     * Back-press data: the loading text and true while creation runs, then null and false once it
     * ends.
     */
    val creationState = MutableLiveData<PocketCreationBackPressData?>()

    /**
     * Holds the result of validateName(null) from the latest submission; it stays 0 until the
     * first submission.
     */
    var pendingCount = 0

    override fun onCreate(bundle: Bundle) {
        // InitPocketInterestJob is itself the coroutine block, built with the bundle and this view
        // model.
        viewModelScope.launch(block = InitPocketInterestJob(bundle, this))
    }

    suspend fun createPocketWithInterest() {
        val data = customizationData.value ?: return
        loadingState.setValueOnMainThread(true)
        val loadingText = app.getString(
            R.string.pocket_creation_loading_snackbar,
            PocketType.PocketInterest.getTitle()
        )
        // Set through value, not setValueOnMainThread, so this line needs to run on the main
        // thread, unlike the loadingState writes.
        creationState.value = PocketCreationBackPressData(loadingText, true)

        try {
            val pendingPocketsAmount = pocketCreationUseCase.validateName(null)
            pendingCount = pendingPocketsAmount

            // Each outcome goes to one handler: onMissing closes the screen, onActive toasts and
            // navigates on, onError goes to PocketCreationFailureHandler, and onCreating toasts
            // and returns to the overview.
            pocketCreationUseCase.submitCustomization(
                data = data,
                scope = viewModelScope,
                onMissing = ResetInterestEventAction(this),
                onActive = PocketSavedHandler(this),
                onError = PocketCreationFailureHandler(this),
                onCreating = InitStateHandler(this)
            )
        } finally {
            // Runs on success and on exception alike, so loading is always cleared; an exception
            // still propagates to the caller.
            loadingState.setValueOnMainThread(false)
            creationState.value = PocketCreationBackPressData(null, false)
        }
    }

}
