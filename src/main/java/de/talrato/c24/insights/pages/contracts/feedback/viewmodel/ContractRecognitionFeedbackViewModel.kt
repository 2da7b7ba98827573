/*
 * Backs the contract recognition feedback screen. onCreate reads the contract id from the fragment
 * arguments, loads that contract's flags in a coroutine, and builds the topic list and its labels.
 * selectedTopic and feedbackText are public vars written from outside, and submitEnabled is
 * recomputed only when updateSubmitEnabled is called. confirm and onInfoLinkClicked launch the
 * sendFeedback and openDeepLink extensions in viewModelScope. These extensions read contractId,
 * selectedTopic, feedbackText and isActive, and publish their results through the internal mutable
 * LiveData and the state flow.
 */
package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.feedback.ContractRecognitionFeedbackFragmentArgs
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackRepository
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContractRecognitionFeedbackViewModel(
    app: Application,
    internal val intentUtil: FileShareHelper,
    internal val feedbackRepository: ContractRecognitionFeedbackRepository,
    internal val navigationDelegate: AppNavigator,
    internal val insightsNavigationDelegate: Navigator,
    internal val getContractComparisonDeepLinkUseCase: ComparisonContractUseCase,
    private val getContractByIdUseCase: ContractByNameUseCase
) : BasePageViewModel(app) {
    internal val mutableTopicLabels = MutableLiveData<List<String>>()
    val topicLabels: LiveData<List<String>> = mutableTopicLabels

    internal val mutableTopicDisplayLabel = MutableLiveData<String?>()
    val topicDisplayLabel: LiveData<String?> = mutableTopicDisplayLabel

    internal val mutableTopicHint = MutableLiveData<String>()
    val topicHint: LiveData<String> = mutableTopicHint

    private val mutableSubmitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled

    /**
     * Internal visibility lets sendFeedback, declared in another file, set this holder; holders
     * written only inside this class, such as mutableSubmitEnabled, stay private.
     */
    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableCancelDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val cancelDialog: LiveData<ConsumableValue<DialogData>> = mutableCancelDialog

    internal val mutableSuccessMessage = MutableLiveData<ConsumableValue<String>>()
    val successMessage: LiveData<ConsumableValue<String>> = mutableSuccessMessage

    val topics = mutableListOf<ContractRecognitionFeedbackTopic>()
    var selectedTopic: ContractRecognitionFeedbackTopic? = null
    var selectedIndex = -1
    @JvmField var feedbackText: String? = null
    var isTopicPreselected = false
    override var trackingScreen: String = "contractsFeedback"

    /**
     * Filled from the loaded contract in onCreate; isActive is later passed to the deep link
     * fetch.
     */
    var contractId: String? = null
    var isActive: Boolean = false
    var isRecognized: Boolean = false
    var isSplit: Boolean = false
    var isHidden: Boolean = false
    var shouldForceBackOnTopicScreen = false

    internal val mutableContractInfo = MutableLiveData<ConsumableValue<SingleChoiceBottomSheetDialogData>>()
    val contractInfo: LiveData<ConsumableValue<SingleChoiceBottomSheetDialogData>> = mutableContractInfo

    /**
     * Starts with the info box hidden and not loading; openDeepLink changes only isLoading.
     */
    internal val mutableState = MutableStateFlow(
        TopicInfoState(
            detailText = "",
            linkText = "",
            isInfoHidden = true
        )
    )
    val state: StateFlow<TopicInfoState> = mutableState

    private val mutableProgress = MutableLiveData<Boolean>()
    private val mutableEvent = MutableLiveData<ContractImageState>()
    val event: LiveData<ContractImageState> = mutableEvent
    val progress: LiveData<Boolean> = mutableProgress

    fun updateSubmitEnabled() {
        // Example: a topic requiring text with feedbackText "  " gives false, the same topic with
        // "x" gives true, a topic not requiring text gives true even with null text, and no topic
        // gives false.
        mutableSubmitEnabled.value = selectedTopic?.let { t ->
            !t.requiresText || !feedbackText.isNullOrBlank()
        } ?: false
    }

    /** Sends the feedback; see [sendFeedback]. */
    fun confirm() {
        viewModelScope.launch { sendFeedback() }
    }

    /** Opens the comparison link of the info tile; see [openDeepLink]. */
    fun onInfoLinkClicked() {
        viewModelScope.launch { openDeepLink() }
    }

    fun onCloseClicked() {
        // Leaves without asking only when nothing the user entered would be lost: no topic or only
        // a preselected one, and no non-blank text; otherwise it tracks the alert and posts the
        // cancel dialog.
        if ((selectedTopic == null || isTopicPreselected) && feedbackText.isNullOrBlank()) {
            navigationDelegate.popBackStackTo()
        } else {
            tracker.trackMatomoEvent("contractsFeedback", "shown", "abortContractsFeedbackAlert")
            mutableCancelDialog.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.contract_recognition_feedback_cancel_title),
                    message = app.getString(R.string.contract_recognition_feedback_cancel_message),
                    positiveButton = app.getString(R.string.contract_recognition_feedback_cancel_positive_button),
                    negativeButton = app.getString(R.string.contract_recognition_feedback_cancel_negative_button),
                )
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        contractId = ContractRecognitionFeedbackFragmentArgs.fromBundle(bundle).contractId
        viewModelScope.launch {
            // Runs in a coroutine, so the flags below may still hold their defaults when onCreate
            // returns; the topic filter depends only on contractId. If the id is null or
            // loadContract returns null, all four flags stay false.
            contractId?.let { id ->
                val contractById = getContractByIdUseCase.contractsRepository.loadContract(id)
                contractById?.let {
                    isActive = it.isEligible()
                    isSplit = it.isArchivable
                    isHidden = it.isArchived
                    isRecognized = it.isEditable
                }
            }
        }
        // Clearing first keeps a repeated onCreate from duplicating topics.
        topics.clear()
        // Without a contract id, WrongDetails, NotExisting and NotActive are dropped; with one,
        // only NotDetected is dropped, since all { it != t } keeps t only when it matches none of
        // the listed topics.
        topics.addAll(ContractRecognitionFeedbackTopic.values().filter { t ->
            if (contractId == null) {
                listOf(
                    ContractRecognitionFeedbackTopic.WrongDetails,
                    ContractRecognitionFeedbackTopic.NotExisting,
                    ContractRecognitionFeedbackTopic.NotActive
                ).all { it != t }
            } else {
                listOf(ContractRecognitionFeedbackTopic.NotDetected).all { it != t }
            }
        })

        // Labels follow the order of topics, so label i belongs to topics[i].
        mutableTopicLabels.value = topics.map { app.getString(it.labelRes) }
        // Gives submitEnabled a value from the start, which is false while selectedTopic is null.
        updateSubmitEnabled()
    }

}
