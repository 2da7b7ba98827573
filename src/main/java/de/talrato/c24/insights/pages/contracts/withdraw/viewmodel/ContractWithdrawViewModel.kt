/*
 * Drives a screen where the user withdraws a contract, optionally naming a feedback topic as the
 * reason. onCreate must run first, because it reads the contract id and fills the topic list held
 * in uiState. Selecting a topic enables the primary button and may show an info hint. Each button
 * handler marks its button busy, then calls withdraw. Success emits a toast text and pops the back
 * stack; failure restores the button flags.
 */
package de.talrato.c24.insights.pages.contracts.withdraw.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.info
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.contracts.ContractLoader
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractStatusUseCase
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic
import de.talrato.c24.insights.pages.contracts.withdraw.ContractWithdrawFragmentArgsFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContractWithdrawViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val deleteContractUseCase: ContractStatusUseCase,
    private val getContractByIdUseCase: ContractLoader
) : BasePageViewModel(app), WithdrawListener {

    /**
     * Set only in onCreate; any handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contractId: String

    private val uiState = MutableStateFlow(ContractWithdrawScreenUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so the send in showToastAndNavigate suspends until the
     * screen collects toastEvents, and navigation waits for that.
     */
    private val toastChannel = Channel<String>()
    val toastEvents: Flow<String> = toastChannel.receiveAsFlow()

    override fun onContinueClicked() {
        getTracker().trackMatomoEvent(
            category = "contractDraftFeedback",
            action = "click",
            name = "sendWithoutFeedbackButton"
        )
        // Greys out the primary button and puts the secondary one into loading before deleting
        // without a topic; withdraw resets both flags on failure.
        viewModelScope.launchSingleJob {
            uiState.update {
                it.copy(
                    isPrimaryButtonEnabled = false,
                    isSecondaryButtonLoading = true,
                )
            }
            withdraw(false)
        }
    }

    override fun confirmWithdraw() {
        getTracker().trackMatomoEvent(
            category = "contractDraftFeedback",
            action = "click",
            name = "sendFeedbackButton"
        )
        viewModelScope.launchSingleJob {
            uiState.update {
                it.copy(
                    isPrimaryButtonLoading = true,
                    isSecondaryButtonEnabled = false,
                )
            }
            withdraw(true)
        }
    }

    private suspend fun withdraw(withFeedback: Boolean) {
        // Matches the enum ordinal stored in selectedOption, so this is null when sending without
        // feedback or when no listed topic has that ordinal.
        val topic = if (withFeedback) {
            uiStateFlow.value.feedbackTopics.firstOrNull { it.ordinal == uiStateFlow.value.selectedOption }
        } else {
            null
        }

        // The use case reports the outcome as a Boolean; false keeps the user on this screen.
        val isSuccess = deleteContractUseCase.deleteContractById(contractId, topic)
        if (isSuccess) {
            showToastAndNavigate()
        } else {
            info("[ContractWithdrawViewModel] Exception when withdrawing contract")
            // After a failure both buttons are usable again, but the primary one only while a
            // topic is still selected.
            uiState.update {
                it.copy(
                    isPrimaryButtonLoading = false,
                    isPrimaryButtonEnabled = uiStateFlow.value.selectedOption != null,
                    isSecondaryButtonLoading = false,
                    isSecondaryButtonEnabled = true,
                )
            }
        }
    }

    private suspend fun showToastAndNavigate() {
        uiState.update {
            it.copy(
                isPrimaryButtonLoading = false,
                isSecondaryButtonLoading = false,
            )
        }
        toastChannel.send(
            app.getString(R.string.contract_withdraw_toast)
        )
        navigationDelegate.popBackStackFirstAll(
            listOf(
                R.id.contractDetailFragment,
                R.id.contractDraftDetailFragment
            )
        )
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackTo()
        }
    }

    override fun onCreate(extras: Bundle) {
        contractId = ContractWithdrawFragmentArgsFactory.fromBundle(extras).contractId
        // filter keeps the enum's declaration order, so the screen lists these four topics in the
        // order the enum defines them, not the order written here.
        val options = ContractRecognitionFeedbackTopic.entries.filter {
            it in listOf(
                ContractRecognitionFeedbackTopic.WrongDetails,
                ContractRecognitionFeedbackTopic.Duplicate,
                ContractRecognitionFeedbackTopic.NotExisting,
                ContractRecognitionFeedbackTopic.NotActive,
            )
        }
        uiState.update {
            it.copy(feedbackTopics = options)
        }
    }

    override fun selectWithdrawOption(index: Int) {
        viewModelScope.launch {
            // A contract that cannot be loaded counts as not eligible.
            val isReclassifiablePartnerContract = getContractByIdUseCase.loadContract(contractId)?.isEligible() ?: false
            uiState.update {
                // index is compared with the enum ordinal, not a list position; selectedOption
                // stays null when no listed topic has that ordinal, yet the primary button is
                // still enabled.
                val selectedTopic = it.feedbackTopics.firstOrNull { topic -> topic.ordinal == index }
                // The info shows only for WrongDetails on a contract whose isEligible() is false
                // or that could not be loaded.
                val showInfo = !isReclassifiablePartnerContract && index == ContractRecognitionFeedbackTopic.WrongDetails.ordinal
                it.copy(
                    isPrimaryButtonEnabled = true,
                    selectedOption = selectedTopic?.ordinal,
                    showInfo = showInfo
                )
            }
        }
    }
}
