/*
 * Holds the shared UI state of a multi-step flow as LiveData. One side posts the current step,
 * toolbar settings and events through setters, while observers read the same values through
 * read-only getters. Each getter returns its private MutableLiveData typed as LiveData, so only
 * this class can write. Plain state fields keep the latest value, while event fields are wrapped
 * in a new ConsumableValue per setter call. All setters assign value directly, so MutableLiveData
 * requires them to run on the main thread.
 */
package de.talrato.c24.multibanking.base.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.base.data.InputData
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.UserInput

internal class MultiStepStateRepositoryImpl : MultiStepStateRepository {
    /**
     * Stays unset until setCurrentMultiStep is first called, so its value is null before then and
     * observers receive nothing.
     */
    private val mutableMultiStep = MutableLiveData<MultiStep>()
    override val liveMultiStep: LiveData<MultiStep> get() = mutableMultiStep

    private val mutableToolbarTitle = MutableLiveData<String>()
    override val liveToolbarTitle: LiveData<String> get() = mutableToolbarTitle

    private val mutableShowToolbar = MutableLiveData<Boolean>()
    override val liveShowToolbar: LiveData<Boolean> get() = mutableShowToolbar

    private val mutableShowInfoIcon = MutableLiveData<Boolean>()
    override val liveShowInfoIcon: LiveData<Boolean> get() = mutableShowInfoIcon

    private val mutableShowClosingAction = MutableLiveData<Boolean>()
    override val liveShowClosingAction: LiveData<Boolean> get() = mutableShowClosingAction

    private val mutableShowProgressBar = MutableLiveData<Boolean>()
    override val liveShowProgressBar: LiveData<Boolean> get() = mutableShowProgressBar

    /**
     * Event fields from here on hold ConsumableValue wrappers, and each setter builds a new
     * wrapper, so passing the same SkipAction twice yields two distinct instances.
     */
    private val mutableSkipAction = MutableLiveData<ConsumableValue<SkipAction>>()
    override val liveSkipAction: LiveData<ConsumableValue<SkipAction>> get() = mutableSkipAction

    /**
     * Carries the credentials list and the encrypted flag together as one Pair, so observers
     * receive both from a single update.
     */
    private val mutableEncryptedInputData =
        MutableLiveData<ConsumableValue<Pair<List<InputData>, Boolean>>>()
    override val liveEncryptedInputData: LiveData<ConsumableValue<Pair<List<InputData>, Boolean>>>
        get() = mutableEncryptedInputData

    private val mutableSendUserInput = MutableLiveData<ConsumableValue<UserInput>>()
    override val liveSendUserInput: LiveData<ConsumableValue<UserInput>> get() = mutableSendUserInput

    /**
     * The Unit payload means the event itself is the only information, as with the TAN info dialog
     * stream that setOpenInfoSheet writes below.
     */
    private val mutableOpenWebView = MutableLiveData<ConsumableValue<Unit>>()
    override val liveOpenWebView: LiveData<ConsumableValue<Unit>> get() = mutableOpenWebView

    private val mutableOpenTanInfoDialog = MutableLiveData<ConsumableValue<Unit>>()
    override val liveOpenTanInfoDialog: LiveData<ConsumableValue<Unit>>
        get() = mutableOpenTanInfoDialog

    private val mutableConfirmAction = MutableLiveData<ConsumableValue<Boolean>>()
    override val liveConfirmAction: LiveData<ConsumableValue<Boolean>>
        get() = mutableConfirmAction

    /**
     * Replaces the step outright without comparing it to the previous one, so every call notifies
     * observers.
     */
    override fun setCurrentMultiStep(stepMultiStep: MultiStep) {
        mutableMultiStep.value = stepMultiStep
    }

    override fun setToolbarTitle(title: String) {
        mutableToolbarTitle.value = title
    }

    override fun setToolbarVisible(visible: Boolean) {
        mutableShowToolbar.value = visible
    }

    override fun setInfoIconVisible(visible: Boolean) {
        mutableShowInfoIcon.value = visible
    }

    override fun setClosingActionVisible(visible: Boolean) {
        mutableShowClosingAction.value = visible
    }

    override fun setProgressBarVisible(visible: Boolean) {
        mutableShowProgressBar.value = visible
    }

    override fun setSkipAction(skipAction: SkipAction) {
        mutableSkipAction.value = ConsumableValue(skipAction)
    }

    override fun setConfirmAction(confirm: Boolean) {
        mutableConfirmAction.value = ConsumableValue(confirm)
    }

    override fun setEncryptedInputData(userBankCredentials: List<InputData>, encrypted: Boolean) {
        mutableEncryptedInputData.value = ConsumableValue(Pair(userBankCredentials, encrypted))
    }

    override fun setSendUserInput(userInput: UserInput) {
        mutableSendUserInput.value = ConsumableValue(userInput)
    }

    override fun setOpenWebView() {
        mutableOpenWebView.value = ConsumableValue(Unit)
    }

    override fun setOpenInfoSheet() {
        mutableOpenTanInfoDialog.value = ConsumableValue(Unit)
    }
}
