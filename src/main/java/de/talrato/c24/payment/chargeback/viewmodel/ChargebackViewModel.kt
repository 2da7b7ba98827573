/*
 * Runs one screen of a multi-screen chargeback flow and keeps all of its UI state in a single
 * MutableStateFlow, which each callback changes through update and copy. onCreate stores the
 * navigation arguments and starts loadChargebackData, which fetches the screen's options and then
 * sets the button label. The screen reports input through the ChargebackScreenListener callbacks:
 * option, amount, checkbox, text and attachment changes. onNextClicked saves the current state and
 * then either submits the report on the ReportDamageComplaint screen or opens the screen of the
 * selected option. Callbacks that read chargebackScreenData work only after a load has succeeded.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.chargeback.ChargebackFragmentArgs
import de.talrato.c24.payment.chargeback.data.ChargebackAttachedFileData
import de.talrato.c24.payment.chargeback.data.ChargebackData
import de.talrato.c24.payment.chargeback.data.ChargebackException
import de.talrato.c24.payment.chargeback.data.ChargebackScreenData
import de.talrato.c24.payment.chargeback.screen.ChargebackScreenListener
import de.talrato.c24.payment.chargeback.screen.ChargebackScreenUiState
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryHolder
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCase
import de.talrato.c24.payment.chargeback.usecase.FindChargebackByScreenUseCase
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCaseB
import de.talrato.c24.payment.chargeback.usecase.SendChargebackReportUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Class that holds the screen data for every screen
 */
class ChargebackViewModel(
    application: Application,
    val getChargebackUseCase: FindChargebackByScreenUseCase,
    val saveChargebackDataUseCase: ChargebackRepositoryUseCaseB,
    private val requestChargebackUseCase: SendChargebackReportUseCase,
    val deleteChargebackDataUseCase: ChargebackRepositoryUseCase,
    private val getChargebackBulletPointsUseCase: ChargebackRepositoryHolder,
    val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
    private val paymentNavigationDelegate: PaymentNavigator,
    private val crashUtils: CrashReporter,
) : BasePageViewModel(application), ChargebackScreenListener {

    /**
     * Backing state; update retries its copy lambda until the compare-and-set succeeds, so changes
     * from different callbacks do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(ChargebackScreenUiState())
    val uiStateFlow: StateFlow<ChargebackScreenUiState> = _uiState.asStateFlow()

    /** The mutable screen state, as the dialog and submit steps update it. */
    val uiState: MutableStateFlow<ChargebackScreenUiState> get() = _uiState

    /**
     * Assigned only in loadChargebackData; until a load succeeds, reading it (updateButtonLabel,
     * onOptionSelected, onNextClickedCoroutine) throws UninitializedPropertyAccessException.
     */
    lateinit var chargebackScreenData: ChargebackScreenData

    /**
     * Assigned in onCreate before any load is launched.
     */
    lateinit var chargebackArgumentData: ChargebackArgumentData

    private val allowedMimeTypes = listOf(
        "application/pdf",
        "image/png",
        "image/jpeg",
        "image/*"
    )

    /**
     * Hides the alert dialog
     */
    fun resetState() {
        _uiState.update {
            it.copy(alertDialogData = null)
        }
    }

    /**
     * Sends the chargeback to the server and opens the confirmation screen
     */
    suspend fun submitChargeback() {
        // The finally block clears the loading flag whether the send returns, throws
        // ChargebackException or throws anything else; navigation runs only after a normal return.
        try {
            _uiState.update {
                it.copy(isButtonLoading = true)
            }
            // Sends the text and attachments as they are in the state at this moment.
            requestChargebackUseCase.sendChargebackReport(
                chargebackArgumentData,
                uiStateFlow.value.textAreaValue,
                uiStateFlow.value.attachedFiles
            )
            paymentNavigationDelegate.navigateToChargebackConfirmation()
        } catch (exception: ChargebackException) {
            // A ChargebackException is only logged, so the user stays on this screen and only the
            // loading flag changes.
            logInfo("[ChargebackViewModel] navigateToSuccess: ${exception.message}")
        } finally {
            _uiState.update {
                it.copy(isButtonLoading = false)
            }
        }
    }

    fun showError(message: String) {
        // Besides logging, it disables the button and sets the Error network state;
        // onErrorCardPressed then reloads.
        crashUtils.logWithDefaults(message, CrashReportLevel.ERROR)
        _uiState.update {
            it.copy(
                isButtonEnabled = false,
                networkState = NetworkState.Error
            )
        }
    }

    fun updateButtonLabel() {
        // This is the screen on which onNextClickedCoroutine submits. Bullet points from all
        // stored chargebacks are flattened into one list, and null lists add nothing, so entries
        // holding [a, b] and null give [a, b].
        if (chargebackScreenData.screenName == ChargebackScreenNameEnum.ReportDamageComplaint) {
            _uiState.update {
                it.copy(
                    stickyButtonText = textProvider.getString(R.string.chargeback_button_text),
                    bulletPoints = getChargebackBulletPointsUseCase.repository.getChargebacks()
                        .flatMap { chargebackData ->
                            chargebackData.bulletPoints.orEmpty()
                        }
                )
            }
        } else {
            // Other screens keep whatever bulletPoints the state already holds.
            _uiState.update {
                it.copy(
                    stickyButtonText = textProvider.getString(R.string.next)
                )
            }
        }
    }

    /**
     * Loads the data of the current chargeback screen
     */
    private suspend fun loadChargebackData() {
        try {
            // The result goes both into the lateinit field and into the state's option list.
            chargebackScreenData = getChargebackUseCase.findChargebackByScreen(chargebackArgumentData)
            _uiState.update {
                it.copy(chargebackData = chargebackScreenData.data)
            }
            // Must come after the assignment above, because it reads screenName from
            // chargebackScreenData.
            updateButtonLabel()
        } catch (exception: ChargebackException) {
            showError("[ChargebackViewModel] loadChargebackData: ${exception.message}")
        }
    }

    /**
     * Saves the answer of the current screen and sends the chargeback on the last screen
     */
    private suspend fun onNextClickedCoroutine() {
        // The whole current state is saved before the screen decides whether to submit or to
        // navigate.
        saveChargebackDataUseCase.saveChargebackData(chargebackScreenData.screenName, uiStateFlow.value)
        if (chargebackScreenData.screenName == ChargebackScreenNameEnum.ReportDamageComplaint) {
            submitChargeback()
        } else {
            // Uses the first selected option; if none is selected, null is passed as the
            // destination.
            val destinationScreen = uiStateFlow.value.chargebackData
                .firstOrNull { it.isSelected == true }
                ?.destinationScreen
            paymentNavigationDelegate.navigateToChargebackScreen(chargebackArgumentData, destinationScreen)
        }
    }

    private suspend fun goBack() {
        navigationDelegate.navigateBack()
    }

    /**
     * Drops the collected chargeback data and leaves the flow
     */
    private suspend fun closeChargeback() {
        // Passes a null answer with wasAborted = true through the delete use case's repository,
        // then hides any dialog before leaving.
        deleteChargebackDataUseCase.chargebackRepository.submitScreenAnswer(null, wasAborted = true)
        resetState()
        navigationDelegate.navigateBack()
    }

    /**
     * Each new text also clears any shown text error.
     */
    override fun showMessage(newValue: String) =
        _uiState.update {
            it.copy(
                textAreaValue = newValue,
                textAreaError = ""
            )
        }

    override fun onBottomSheetDismiss() = _uiState.update { it.copy(isFileChooseBottomSheetShown = false) }

    override fun onOptionSelected(selectedId: Int) {
        // Rebuilt from the loaded options rather than from the state, so only the ids equal to
        // selectedId end up selected. For ids 1, 2 and 3 with selectedId 2, the flags are false,
        // true, false.
        val newData = chargebackScreenData.data.map { option ->
            ChargebackData(
                id = option.id,
                title = option.title,
                type = option.type,
                isSelected = option.id == selectedId,
                destinationScreen = option.destinationScreen,
                reportValue = option.reportValue,
                bulletPoints = option.bulletPoints
            )
        }
        // Any selection enables the button.
        _uiState.update {
            it.copy(
                isButtonEnabled = true,
                chargebackData = newData
            )
        }
    }

    override fun onAttachmentClicked() = _uiState.update { it.copy(isFileChooseBottomSheetShown = true) }

    override fun onNextClicked() {
        // Saves the current answer, then sends the report or navigates to the next screen.
        viewModelScope.launchSingleJob {
            onNextClickedCoroutine()
        }
    }

    /**
     * Callback that we use to get the transaction amount from the screen
     *
     *@param newValue the value of the transaction
     */
    override fun onAmountChanged(newValue: Double) {
        // Only exactly 0.0 disables the button: 12.5 enables it, and so does a negative amount.
        _uiState.update {
            it.copy(
                isButtonEnabled = newValue != 0.0,
                amount = newValue
            )
        }
    }

    /**
     * Interface method that notifies the viewModel that the checkbox value has changed
     */
    override fun onCheckboxChanged(newState: Boolean) = _uiState.update { it.copy(isButtonEnabled = newState) }

    override fun onBackClicked() {
        viewModelScope.launchSingleJob {
            goBack()
        }
    }

    override fun onCloseClicked() {
        viewModelScope.launchSingleJob {
            closeChargeback()
        }
    }

    override fun onCreate(bundle: Bundle) {
        // Reads the navigation arguments from the bundle, and the load is launched only after the
        // field is set.
        ChargebackFragmentArgs.fromBundle(bundle).chargebackArgumentData.let {
            chargebackArgumentData = it
            viewModelScope.launch { loadChargebackData() }
        }
    }

    /**
     * Removes the attachment at that position; an index outside the list throws
     * IndexOutOfBoundsException inside update. It also clears the attachment error.
     */
    override fun onBulletSelected(index: Int) = _uiState.update {
        val files = it.attachedFiles.toMutableList()
        files.removeAt(index)
        it.copy(
            attachedFileError = "",
            attachedFiles = files
        )
    }

    override fun onErrorCardPressed() {
        // Retries the same load that onCreate started, replacing the screen data when it succeeds.
        viewModelScope.launch { loadChargebackData() }
    }

    override fun onAttachmentSelected(uri: Uri?) {
        // A null uri leaves the state unchanged.
        if (uri == null) return
        val mimeType = getApp().contentResolver.getType(uri)

        // Files of any other MIME type are ignored without feedback.
        if (mimeType in allowedMimeTypes) {
            // runCatching turns every failure here into null details: a missing column (index -1),
            // an empty cursor, or a null name rejected by !!. A null cursor from query also gives
            // null.
            val details = runCatching {
                getApp().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    val fileName = cursor.getString(nameIndex)
                    val fileSize = cursor.getLong(sizeIndex)
                    cursor.close()
                    Pair(fileName!!, fileSize)
                }
            }.getOrNull()

            // The file is attached even without details, with an empty name and a size of 0.
            _uiState.update {
                val updatedFiles = it.attachedFiles.toMutableList()
                val attachedFile = ChargebackAttachedFileData(
                    uri.toString(),
                    mimeType,
                    details?.first ?: "",
                    details?.second ?: 0L
                )
                updatedFiles.add(attachedFile)
                // Attaching a file also closes the file chooser sheet.
                it.copy(
                    isFileChooseBottomSheetShown = false,
                    attachedFiles = updatedFiles
                )
            }
        }
    }
}
