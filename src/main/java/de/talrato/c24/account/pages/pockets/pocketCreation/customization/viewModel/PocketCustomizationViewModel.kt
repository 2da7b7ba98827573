/*
 * Drives the personalization step of creating a pocket. onCreate parses the saved arguments into
 * the customization data held in isNextEnabled, picks a tracking screen, and starts jobs for the
 * header titles and, for interest pockets, the campaign. Name edits and preset checks are routed
 * to single jobs and actions. createPocket runs the repository check and hands a renamed copy of
 * the data to submitCustomization along with four callback actions. Several properties are getter
 * aliases over base-class live data and local flows, so jobs and the fragment share the same
 * objects under different names.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel as AbstractPocketCustomizationViewModel
import de.talrato.c24.account.pages.pockets.pocketCreation.InterestCampaignChecker
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationBackPressData
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationNavigationHelper
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPromoResolver
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.CustomizationArgsFactory
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.advantages.PocketPromoBanner
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

class PocketCustomizationViewModel(
    app: Application,
    buildProvider: ProductInfo,
    val textProvider: PluralStringResources,
    val accountNavigationDelegate: AccountNavigator,
    val navigationDelegate: AppNavigator,
    val pocketCreationUseCase: PocketCreationRepository,
    val zendeskData: ZendeskData,
    val getPocketPromoInterestUseCase: InterestCampaignChecker,
    val pocketPromoResolver: PocketPromoResolver,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val pocketCreationNavigationHelper: PocketCreationNavigationHelper,
) : AbstractPocketCustomizationViewModel(app, buildProvider) {

    /**
     * Holds the Int returned by the repository's validateName during createPocket, and stays 0
     * until then.
     */
    var progress: Int = 0
    /**
     * Assigned in onCreate only for the Pocket, JointPocket and PocketInterest types.
     */
    override lateinit var trackingScreen: String
    val loadingState2 = MutableLiveData<ConsumableValue<DialogData>>()
    /**
     * Carries a loading message and a busy flag: createPocket sets the loading text with true and
     * resets it to null with false.
     */
    val creationState = MutableLiveData<PocketCreationBackPressData>()

    /**
     * The current preset, whose name resource text validateName compares against the typed name.
     */
    var pocketPromo: PocketPresetData? = null

    /**
     * Starts as null and is exposed again as pendingPocketCampaignFlow.
     */
    val pendingPocketFlow = MutableStateFlow<PocketPromoBanner?>(null)

    /** The header title of the selected pocket type (UpdateHeaderTitlesJob). */
    val headerTitle = MutableLiveData<String>()

    /** Sent when the creation ends without a pocket to show (NotifyDoneAction). */
    val doneEvents = MutableLiveData<ConsumableValue<Unit>>()

    /** The customization data (isNextEnabled), under the names the jobs read it by. */
    val pocketData: MutableLiveData<PocketCustomizationData> get() = isNextEnabled
    val pocketCustomizationData: MutableLiveData<PocketCustomizationData> get() = isNextEnabled

    /** The seizure alert goes to the alert dialog of isNameValid. */
    val dialogData: MutableLiveData<ConsumableValue<DialogData>> get() = isNameValid

    /** The toasts go to nameValidation, which the fragment shows as toasts. */
    val toastEvents: MutableLiveData<ConsumableValue<String>> get() = nameValidation

    /** The same flows, under the names the jobs write them by. */
    val pendingPocketCampaignFlow: MutableStateFlow<PocketPromoBanner?> get() = pendingPocketFlow
    /**
     * Because this is a getter, it reads selectionFlow only when accessed, so selectionFlow being
     * declared below does no harm.
     */
    val pocketPresetsData: MutableStateFlow<List<PocketPresetData>> get() = selectionFlow

    val selectionFlow = MutableStateFlow<List<PocketPresetData>>(emptyList())

    /**
     * Init blocks run in declaration order, so placing this one after every property initializer
     * means the presets job finds selectionFlow and the other flows already created.
     */
    init {
        viewModelScope.launch { LoadPocketPresetsJob() }
    }

    suspend fun createPocket(name: CharSequence) {
        // Without customization data there is nothing to submit, so the call ends before any
        // loading state is shown.
        val mutablePocketData = isNextEnabled.value ?: return

        saveResult.value = true

        // The title of the selected type fills the placeholder in the loading snackbar text.
        val loadingMessage = app.getString(
            R.string.pocket_creation_loading_snackbar, isNextEnabled.value?.selectedPocketType?.getTitle()
        )
        creationState.value = PocketCreationBackPressData(loadingMessage, true)

        try {
            val contractUuid = mutablePocketData.contractUuid

            // Only the contract uuid is passed, so the typed name plays no part in this check.
            progress = pocketCreationUseCase.validateName(
                contractUuid,
            )

            // copy keeps the rest of the data and replaces only the name, which leaves the value
            // held in isNextEnabled unchanged.
            val customizationData = mutablePocketData.copy(
                selectedPocketName = name.toString(),
            )
            // Each action receives this view model, so the repository can report the done, saved,
            // error and reset outcomes back to it.
            pocketCreationUseCase.submitCustomization(
                customizationData,
                viewModelScope,
                NotifyDoneAction(this),
                PocketSavedAction(this),
                PocketCreationErrorAction(this),
                InitStateAction(this),
            )

        } finally {
            // Runs even when the check or the submission throws, so the save flag and busy state
            // are cleared either way, while any exception still reaches the caller.
            saveResult.setValueOnMainThread(false)
            creationState.value = PocketCreationBackPressData(null, false)
        }
    }

    override fun onPocketNameEdited(pocketIcon: Editable?, pocketName: CharSequence?) {
        viewModelScope.launchSingleJob {
            // Icon text wins when it is not blank; otherwise the name is used, and a null name
            // becomes an empty string. For example, icon "  " with name "Urlaub" passes "Urlaub".
            OnNextButtonClickedJob(
                pocketIcon,
                pocketIcon?.toString().nullIfBlank() ?: pocketName?.toString().orEmpty()
            )
        }
    }

    override fun onPocketNameChanged(text: CharSequence?) {
        viewModelScope.launchSingleJob {
            // A null text is passed on as an empty string.
            OnPocketIconClickedJob(text ?: "")
        }
    }

    override fun validateName(pocketName: CharSequence?) {
        // The base validation runs first, then the preset reload check.
        super.validateName(pocketName)
        val feature = FeatureEnum.PocketPresets
        val appConfig = get<AppConfigRepository>()
        // A reload can only happen while the PocketPresets feature is neither visible nor blocked.
        if (
            !appConfig.isFeatureVisible(feature) &&
            !appConfig.isFeatureBlocked(feature)
        ) {
            // Reload the presets once the name no longer matches the current preset
            val preset = pocketPromo
            // Calling toString on a null pocketName yields the text "null", and that text is what
            // gets compared.
            if (preset != null && textProvider.getString(preset.pocketNamePresetRes) != pocketName.toString()) {
                viewModelScope.launch(block = LoadPresetsAction(this@PocketCustomizationViewModel))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // Replaces any earlier data with the parsed arguments, so the later steps in this method
        // read the fresh value.
        isNextEnabled.value =
            CustomizationArgsFactory.parseArgs(savedInstanceState).pocketCustomizationData

        when(isNextEnabled.value?.selectedPocketType) {
            PocketType.Pocket,
            PocketType.JointPocket -> {
                trackingScreen = "createPocketPersonalize"
            }
            PocketType.PocketInterest -> {
                trackingScreen = "createPocketInterestPersonalize"
            }
            // Only logged: the method goes on, and the header job below still starts if data
            // exists.
            null -> {
                logError("[AbstractPocketCustomizationViewModel] onCreate mutablePocketData.value is null")
            }
            else -> Unit
        }

        // The header job runs whenever data exists, even when its pocket type is null.
        isNextEnabled.value?.let {
            viewModelScope.launch { UpdateHeaderTitlesJob(it) }
        }

        // A missing type or missing data ends the method here, so no campaign is loaded.
        val pocketType = isNextEnabled.value?.selectedPocketType ?: return
        if (pocketType == PocketType.PocketInterest) {
            // Only interest pockets load the campaign.
            viewModelScope.launch(block = LoadCampaignAction(this))
        }
    }
}
