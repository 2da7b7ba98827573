/*
 * Holds the state that a multi-step child screen shares with its parent. Almost every setter
 * forwards to MultiStepStateRepository, and the live* streams are the repository's own LiveData,
 * so a value set by one child reaches whoever observes the repository. A few streams (error retry,
 * skip action, content visibility, toolbar title and keyboard close) live only in this view model
 * and are exposed read-only through getters. Boolean properties give assignable forms of three of
 * the setters.
 */
package de.talrato.c24.multibanking.pages.multistep.children

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.InputData
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener

open class MultiStepChildBaseViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository
) : BasePageViewModel(app) {

    // ----------------------------------------------------------------------------
    // Mutable Live Data
    // ----------------------------------------------------------------------------

    val mutableErrorOnRetryListener = MutableLiveData<ConsumableValue<Pair<Int?, OnErrorRetryListener>>>()
    /**
     * These are separate from the repository: a skip action or title posted here does not reach
     * liveSkipAction or liveToolbarTitle, which are read from the repository instead.
     */
    val mutableSkipAction = MutableLiveData<ConsumableValue<SkipAction>>()
    val mutableShowContent = MutableLiveData<Boolean>()

    val mutableToolbarTitle = MutableLiveData<String>()

    val mutableCloseKeyboard = MutableLiveData<ConsumableValue<Unit>>()

    // ----------------------------------------------------------------------------
    // Exposed Live Data
    // ----------------------------------------------------------------------------

    val liveMultiStep: LiveData<MultiStep> = multiStepStateRepository.liveMultiStep

    /**
     * These are the same LiveData instances the repository holds, not copies, so observers here
     * see whatever the repository posts.
     */
    val liveConfirmAction: LiveData<ConsumableValue<Boolean>> = multiStepStateRepository.liveConfirmAction
    val liveShowToolbar = multiStepStateRepository.liveShowToolbar

    /**
     * Carries a credential list together with a Boolean, which match the two arguments of
     * setEncryptedInputData.
     */
    val liveEncryptedInputData: LiveData<ConsumableValue<Pair<List<InputData>, Boolean>>> = multiStepStateRepository.liveEncryptedInputData
    val liveToolbarTitle: LiveData<String> = multiStepStateRepository.liveToolbarTitle

    val liveShowProgressBar: LiveData<Boolean> = multiStepStateRepository.liveShowProgressBar

    val liveSkipAction: LiveData<ConsumableValue<SkipAction>> = multiStepStateRepository.liveSkipAction
    val liveOpenWebView: LiveData<ConsumableValue<Unit>> = multiStepStateRepository.liveOpenWebView
    val liveSendUserInput: LiveData<ConsumableValue<UserInput>> = multiStepStateRepository.liveSendUserInput

    /**
     * Each getter returns the matching mutable field typed as LiveData, so callers that hold only
     * these cannot post values.
     */
    val closeKeyboard: LiveData<ConsumableValue<Unit>>
        get() = mutableCloseKeyboard

    val errorOnRetryListener: LiveData<ConsumableValue<Pair<Int?, OnErrorRetryListener>>>
        get() = mutableErrorOnRetryListener

    val showContent: LiveData<Boolean>
        get() = mutableShowContent

    val skipAction: LiveData<ConsumableValue<SkipAction>>
        get() = mutableSkipAction

    val toolbarTitle: LiveData<String>
        get() = mutableToolbarTitle

    /**
     * The setters below only forward to the repository and keep no state of their own here.
     */
    fun setSendUserInput(userInput: UserInput) {
        multiStepStateRepository.setSendUserInput(userInput)
    }

    fun setClosingActionVisible(visible: Boolean) {
        multiStepStateRepository.setClosingActionVisible(visible)
    }

    fun setInfoIconVisible(visible: Boolean) {
        multiStepStateRepository.setInfoIconVisible(visible)
    }

    fun setToolbarVisibleState(visible: Boolean) {
        multiStepStateRepository.setToolbarVisible(visible)
    }

    /** Property forms of the setters below, for callers that assign them; reads give the repository's current value. */
    @set:JvmName("setToolbarVisibleStateProperty")
    var toolbarVisibleState: Boolean
        get() = multiStepStateRepository.liveShowToolbar.value == true
        set(value) = setToolbarVisibleState(value)

    /**
     * The JvmName renames are needed because each generated property setter would otherwise have
     * the same JVM signature as the setter function of the same name above. The getter's == true
     * makes an unset value read as false.
     */
    @set:JvmName("setClosingActionVisibleProperty")
    var closingActionVisible: Boolean
        get() = multiStepStateRepository.liveShowClosingAction.value == true
        set(value) = setClosingActionVisible(value)

    @set:JvmName("setProgressBarVisibleProperty")
    var progressBarVisible: Boolean
        get() = multiStepStateRepository.liveShowProgressBar.value == true
        set(value) = setProgressBarVisible(value)

    fun setToolbarTitle(title: String) {
        multiStepStateRepository.setToolbarTitle(title)
    }

    /**
     * MultiStepChildBaseFragment calls this with false in onViewCreated, so every child starts
     * with the bar hidden.
     */
    fun setProgressBarVisible(show: Boolean) {
        multiStepStateRepository.setProgressBarVisible(show)
    }

    fun setConfirmAction(withRetry: Boolean) {
        multiStepStateRepository.setConfirmAction(withRetry)
    }

    fun setSkipAction(skipAction: SkipAction) {
        multiStepStateRepository.setSkipAction(skipAction)
    }

    fun setOpenWebView() {
        multiStepStateRepository.setOpenWebView()
    }

    fun setEncryptedInputData(userBankCredentials: List<InputData>, encrypt: Boolean) {
        multiStepStateRepository.setEncryptedInputData(userBankCredentials, encrypt)
    }

    /**
     * Left empty, so subclasses that need no argument handling have nothing to override.
     */
    override fun onCreate(arguments: Bundle) {
    }
}
