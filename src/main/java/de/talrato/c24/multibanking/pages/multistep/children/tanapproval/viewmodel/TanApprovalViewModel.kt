/*
 * Runs the TAN approval step of a multi-step bank import. setData stores a TanApproval, and every
 * later change funnels through refreshList, which rebuilds the adapter list via
 * TanApprovalDataManager. Those changes are flicker settings, an SMS code, the process id, the
 * chosen method and a fetched token. Choosing a method or confirming a TAN enters a progress state
 * and hands a UserInput to setSendUserInput; setTaskStatus later clears button loading unless the
 * task is still pending. Flicker scale, speed and help expansion persist in preferences, and most
 * refresh paths do nothing until setData has stored data.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.RequiredValidator
import de.talrato.c24.base.util.validation.ValidationSuccess
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.SuccessDialogData
import de.talrato.c24.multibanking.base.data.TanApproval
import de.talrato.c24.multibanking.base.data.TanType
import de.talrato.c24.multibanking.base.data.TaskStatus
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalDataManager
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.FlickerButtonId
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.TanMethodEnum
import de.talrato.c24.multibanking.utils.exhaustive
import de.talrato.c24.multibanking.utils.smsRetriever.SMSTanManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.max
import kotlin.math.min

/**
 * ViewModel for dealing with approving banking transactions
 */
class TanApprovalViewModel(
    app: Application,
    private val prefsUtil: PreferenceStore,
    private val tokenReceiver: TokenProvider,
    private val middlewareUrl: String,
    private val tanApprovalDataManager: TanApprovalDataManager,
    private val crashUtils: CrashReporter,
    private val multiStepStateRepository: MultiStepStateRepository,
    private val navigationDelegate: AppNavigator,
    private val emptyTextValidator: RequiredValidator
) : MultiStepChildBaseViewModel(app, multiStepStateRepository), OnErrorRetryListener {
    private val mutableAdapterList: MediatorLiveData<List<DiffItem>> = MediatorLiveData()
    private val mutableShowError = MutableLiveData<ConsumableValue<Any>>()
    private val mutableScrollToBottom = MutableLiveData<ConsumableValue<Unit>>()
    private val mutableTanConsumed = MutableLiveData<ConsumableValue<Unit>>()
    private val mutableSuccessDialogData = MutableLiveData<ConsumableValue<SuccessDialogData>>()

    /**
     * Stays null until setData runs, so refreshList, resetTan, onNextButtonClicked and
     * onErrorRetry do nothing before then.
     */
    private var tanApprovalData: TanApproval? = null

    /**
     * Passed to the list builder as photoTanPath; setProcessId rebuilds the list so the new value
     * is used right away.
     */
    private var processId: String? = null

    val adapterList: LiveData<List<DiffItem>> = mutableAdapterList

    @get:VisibleForTesting
    val showError: LiveData<ConsumableValue<Any>>
        get() = mutableShowError

    val scrollToBottom: LiveData<ConsumableValue<Unit>>
        get() = mutableScrollToBottom

    val tanConsumed: LiveData<ConsumableValue<Unit>>
        get() = mutableTanConsumed

    val successDialogData: LiveData<ConsumableValue<SuccessDialogData>>
        get() = mutableSuccessDialogData

    /**
     * Both resource ids are switched to the confirm title and an empty subtitle when the data has
     * no TAN types, and nothing here switches them back.
     */
    private var screenTitle: Int = R.string.tan_approval_title

    private var screenSubtitle: Int = R.string.tan_approval_subtitle

    private val mutableShowNextButton = MutableStateFlow(true)
    val showNextButton = mutableShowNextButton.asStateFlow()

    private val mutableIsButtonLoading = MutableLiveData(false)
    val isButtonLoading: LiveData<Boolean>
        get() = mutableIsButtonLoading

    private var flickerTanScaleFactor: Float = getFlickerTanScaleFactorFromPrefs()
    private var flickerTanSpeed: Int = getFlickerTanSpeedFromPrefs()

    /**
     * Defaults to true, so the flicker help starts expanded until the user collapses it once.
     */
    private var tanHelpShown: Boolean =
        prefsUtil.sharedPreferences.getBoolean(PREFS_FLICKER_TAN_INFO_EXPANDED, true)

    private val smsDisposables = CompositeDisposable()
    /**
     * Only fetched for photo TAN data and handed to the builder as sessionId; it stays null for
     * other TAN types.
     */
    private var userAccessToken: String? = null

    private var tanMethodSelected: TanType? = null

    /**
     * Holds the last text from onTanEntered; onNextButtonClicked validates this copy rather than
     * anything stored in the data.
     */
    private var enteredTan: String? = null

    private var retrievedTan: String? = null
    /**
     * Passed to the builder as isError; switchToProgressState sets it to true, and only setData
     * sets it back to false.
     */
    private var isInProgress = false

    val liveShowInfoDialog = multiStepStateRepository.liveOpenTanInfoDialog

    /**
     * Method to fetch the user's token
     */
    private fun fetchUserAccessToken() {
        // The token is assigned before refreshList, so the rebuilt list carries the new session
        // id.
        viewModelScope.launchSingleJob {
            userAccessToken = tokenReceiver.getToken()
            refreshList()
        }
    }

    private fun getFlickerTanScaleFactorFromPrefs(): Float {
        // An expired stored value is removed first, so the read then falls back to the 1F default.
        prefsUtil.removeIfExpired(PREFS_FLICKER_TAN_SCALE_FACTOR)
        return prefsUtil.sharedPreferences.getFloat(PREFS_FLICKER_TAN_SCALE_FACTOR, 1F)
    }

    /**
     * Defaults to 30 when nothing is stored.
     */
    private fun getFlickerTanSpeedFromPrefs(): Int = prefsUtil.getInt(PREFS_FLICKER_TAN_SPEED, 30)

    private fun handleFlickerScaleFactor(flickerTanScaleFactor: Float) {
        this.flickerTanScaleFactor = flickerTanScaleFactor
        setFlickerTanScaleFactor(flickerTanScaleFactor)
        mutableShowContent.value = true
        refreshList()
    }

    private fun handleFlickerSpeed(flickerTanSpeed: Int) {
        this.flickerTanSpeed = flickerTanSpeed
        setFlickerTanSpeed(flickerTanSpeed)
        mutableShowContent.value = true
        refreshList()
    }

    /**
     * Rebuilds the whole list from current state. validationError reaches the builder as tanInput
     * and smsTan as loginTanHint. Null or empty tanTypes means only confirmation is left, so the
     * next button is shown; otherwise the button is hidden. It is a no-op while tanApprovalData is
     * null.
     */
    private fun refreshList(validationError: CharSequence? = null, smsTan: String? = null) {
        tanApprovalData?.apply {
            if (this.tanTypes.isNullOrEmpty()) {
                screenTitle = R.string.tan_approval_title_confirm
                screenSubtitle = R.string.empty_string
                mutableShowNextButton.value = true
            } else {
                mutableShowNextButton.value = false
            }

            // Title and subtitle are resolved from resources on every rebuild, so changes made
            // just above take effect in the same call.
            mutableAdapterList.value = tanApprovalDataManager.buildAdapterList(
                sessionId = userAccessToken,
                middlewareUrl = middlewareUrl,
                tanApproval = this,
                photoTanPath = processId,
                density = flickerTanScaleFactor,
                dataSize = flickerTanSpeed,
                hintVisibility = tanHelpShown,
                tanInput = validationError,
                loginTanHint = smsTan,
                isError = isInProgress,
                inputHintText = app.getString(screenTitle),
                simpleTitle = app.getString(screenSubtitle),
                preselectedType = tanMethodSelected
            )
        }
    }

    private fun resetTan() {
        tanApprovalData?.apply {
            tan = null
        }
    }

    private fun setFlickerTanInfoExpanded(tanHelpShown: Boolean) {
        prefsUtil.putBoolean(PREFS_FLICKER_TAN_INFO_EXPANDED, tanHelpShown)
    }

    private fun setFlickerTanScaleFactor(flickerTanScaleFactor: Float) {
        // The key is prepared before the raw SharedPreferences write, and the read path checks the
        // same key with removeIfExpired.
        prefsUtil.prepareKey(PREFS_FLICKER_TAN_SCALE_FACTOR, 0, null)
        val editor = prefsUtil.sharedPreferences.edit()
        editor.putFloat(PREFS_FLICKER_TAN_SCALE_FACTOR, flickerTanScaleFactor)
        editor.apply()
    }

    private fun setFlickerTanSpeed(flickerTanSpeed: Int) {
        prefsUtil.putInt(PREFS_FLICKER_TAN_SPEED, flickerTanSpeed)
    }

    /**
     * isInProgress is set before refreshList so the rebuilt list already shows the in-progress
     * state.
     */
    private fun switchToProgressState() {
        mutableIsButtonLoading.value = true
        isInProgress = true
        refreshList()
        mutableShowContent.value = true
        setProgressBarVisible(true)
    }

    private fun trackOpenTanScreen() {
        trackTanScreenOpened()
        trackTanMethodSelected()
    }

    @SuppressLint("CheckResult")
    fun observeSmsCode(subject: Observable<SMSTanManager.SmsOtpResponse>) {
        smsDisposables.add(subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ smsOtpResponse ->
                if (smsOtpResponse.type == SMSTanManager.ResponseType.SUCCESS) {
                    retrievedTan = smsOtpResponse.tan
                    refreshList(smsTan = smsOtpResponse.tan)
                } else if (smsOtpResponse.type == SMSTanManager.ResponseType.ERROR && smsOtpResponse.exception != null) {
                    // joinToString writes a null message as "null", for example "Message: null".
                    val errorMessage = arrayOf("Message:", smsOtpResponse.exception?.message)
                    crashUtils.logWithDefaults(
                        "SMS Tan - TanNotFoundException ${errorMessage.joinToString(" ")}",
                        CrashReportLevel.ERROR
                    )
                }
            }, {}))
    }

    override fun onCleared() {
        smsDisposables.clear()
        super.onCleared()
    }

    /**
     * Replays the last received data through setData, which clears the progress state and rebuilds
     * the list.
     */
    override fun onErrorRetry() {
        tanApprovalData?.let {
            setData(it)
        }
    }

    /**
     * The choice is kept in memory and in preferences. The bottom scroll fires only when
     * expanding, so the opened help comes into view.
     */
    fun onFlickerTanHintHeaderClicked(isExpanded: Boolean) {
        tanHelpShown = isExpanded
        setFlickerTanInfoExpanded(isExpanded)
        mutableShowContent.value = true
        tanApprovalData?.let {
            refreshList()
        }
        if (isExpanded) {
            mutableScrollToBottom.value = ConsumableValue(Unit)
        }
    }

    fun onFlickerViewChanged(flickerButtonId: FlickerButtonId) {
        when (flickerButtonId) {
            // A larger value means slower flicker. From 30, SLOWER gives 80 (capped at 5000) and
            // FASTER gives max(-20, 5) = 5.
            FlickerButtonId.SLOWER -> handleFlickerSpeed(min(flickerTanSpeed + 50, 5000))
            FlickerButtonId.FASTER -> handleFlickerSpeed(max(flickerTanSpeed - 50, 5))
            // Steps of 0.1 stay within 0.5 to 1.0; from 1.0, SMALLER gives 0.9 and BIGGER stays at
            // 1.0.
            FlickerButtonId.SMALLER -> handleFlickerScaleFactor(max(flickerTanScaleFactor - 0.1f, 0.5f))
            FlickerButtonId.BIGGER -> handleFlickerScaleFactor(min(flickerTanScaleFactor + 0.1f, 1f))
        }.exhaustive
    }

    /**
     * Acts only when the data carries a tan. It clears the old error first. An empty input
     * rebuilds the list with the error message. A valid one shows progress, closes the keyboard,
     * sends the TAN and fires tanConsumed.
     */
    fun onNextButtonClicked() {
        tanApprovalData?.let {
            it.tan?.let { tan ->
                val enteredTan = enteredTan
                tan.errorMessage = null

                when (val validationResult =
                    RequiredValidator.validateRequired(enteredTan, app.getString(R.string.empty_tan_error))) {
                    is Invalid -> refreshList(validationError = validationResult.errorMessage)
                    ValidationSuccess -> {
                        refreshList()
                        switchToProgressState()
                        mutableCloseKeyboard.value = ConsumableValue(Unit)
                        setSendUserInput(UserInput(
                            tan = enteredTan
                        ))
                        mutableTanConsumed.value = ConsumableValue(Unit)
                    }
                }
            }
        }
    }

    fun onTanEntered(tan: CharSequence?) {
        enteredTan = tan?.toString()
    }

    /**
     * Tracks the selection and clears the current tan so the old input disappears. The choice is
     * stored so the rebuilt list preselects it, and its value is sent as twoStepProcedureId.
     */
    fun onTanMethodSelected(tanMethodSelected: TanType) {
        trackOpenTanScreen()
        resetTan()
        this.tanMethodSelected = tanMethodSelected
        crashUtils.logWithDefaults("Tan method selected for bank import: ${tanMethodSelected.label}")
        refreshList()
        switchToProgressState()
        setSendUserInput(UserInput(
            twoStepProcedureId = tanMethodSelected.value
        ))
    }

    fun openInfoBottomSheet() {
        navigationDelegate.navigateToTanInfoBottomSheetFragment()
    }

    /**
     * If a success value is present, the dialog event is emitted before the data is stored.
     * Progress is then cleared and the list is rebuilt. Photo TAN triggers an async token fetch
     * that rebuilds again. The info icon is shown only for flicker TAN.
     */
    fun setData(tanApproval: TanApproval) {
        tanApproval.success?.let {
            mutableSuccessDialogData.value = ConsumableValue(SuccessDialogData(
                success = it,
                bankNameText = tanApproval.bankName,
                bankLogo = tanApproval.bankLogo,
                accountType = tanApproval.accountType,
                additionalText = tanApproval.additionalText
            ))
        }


        this.tanApprovalData = tanApproval
        setProgressBarVisible(false)

        isInProgress = false
        refreshList()

        if (tanApproval.tan?.type == TanMethodEnum.PHOTO_TAN.type) {
            fetchUserAccessToken()
        } else {
            refreshList()
        }

        setToolbarTitle(app.getString(R.string.pfm_add_bank_title_update))
        setInfoIconVisible(tanApproval.tan?.type == TanMethodEnum.FLICKER_TAN.type)
    }

    fun setProcessId(processId: String) {
        this.processId = processId
        refreshList()
    }

    /**
     * Any status other than PENDING only stops the button spinner; isInProgress stays true until
     * the next setData.
     */
    fun setTaskStatus(status: TaskStatus) {
        if (status == TaskStatus.PENDING)
            switchToProgressState()
        else {
            mutableIsButtonLoading.value = false // switch off loading
        }
    }

    fun trackOnRequestOpened() {
        tracker.trackScreenView(screen = "bankImportSuccess")
    }

    override fun onCreate(arguments: Bundle) {
        // Nothing is read from the arguments here
    }

    /**
     * Preference keys shared by the read and write helpers above.
     */
    companion object {
        @VisibleForTesting
        const val PREFS_FLICKER_TAN_INFO_EXPANDED = "pfm_shared_prefs_flicker_tan_info_expanded"

        @VisibleForTesting
        const val PREFS_FLICKER_TAN_SCALE_FACTOR = "pfm_flicker_tan_scale_factor_"

        @VisibleForTesting
        const val PREFS_FLICKER_TAN_SPEED = "pfm_flicker_tan_speed"
    }
}
