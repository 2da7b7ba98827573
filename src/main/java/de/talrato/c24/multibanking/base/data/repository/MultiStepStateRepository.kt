/*
 * Holds the UI state of a multistep bank process in one place. Screens observe the read-only
 * LiveData values, and the process writes them through the setters.
 */
package de.talrato.c24.multibanking.base.data.repository

import androidx.lifecycle.LiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.base.data.InputData
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.UserInput

/**
 * Setters here pair by name with the live* values. setOpenInfoSheet and setOpenWebView take no
 * value, and every parameter is non-null.
 */
interface MultiStepStateRepository {
    val liveMultiStep: LiveData<MultiStep>
    /**
     * Wrapped in ConsumableValue like the other action values, while the visibility flags and the
     * title are plain values.
     */
    val liveConfirmAction: LiveData<ConsumableValue<Boolean>>
    val liveShowProgressBar: LiveData<Boolean>
    val liveShowToolbar: LiveData<Boolean>
    val liveToolbarTitle: LiveData<String>
    val liveShowInfoIcon: LiveData<Boolean>
    /**
     * Carries Unit, as liveOpenWebView does. setOpenInfoSheet and setOpenWebView are the two
     * setters without a value.
     */
    val liveOpenTanInfoDialog: LiveData<ConsumableValue<Unit>>
    val liveShowClosingAction: LiveData<Boolean>
    val liveSkipAction: LiveData<ConsumableValue<SkipAction>>
    val liveSendUserInput: LiveData<ConsumableValue<UserInput>>
    val liveOpenWebView: LiveData<ConsumableValue<Unit>>

    /**
     * first holds the input data and second the encrypted flag.
     */
    val liveEncryptedInputData: LiveData<ConsumableValue<Pair<List<InputData>, Boolean>>>

    /**
     * The value is non-null here, while the process manager's liveMultiStep holds MultiStep?.
     */
    fun setCurrentMultiStep(stepMultiStep: MultiStep)

    fun setConfirmAction(confirm: Boolean)

    fun setProgressBarVisible(visible: Boolean)

    fun setToolbarVisible(visible: Boolean)

    fun setToolbarTitle(title: String)

    fun setInfoIconVisible(visible: Boolean)

    fun setOpenInfoSheet()

    fun setClosingActionVisible(visible: Boolean)

    fun setSkipAction(skipAction: SkipAction)

    fun setSendUserInput(userInput: UserInput)

    fun setOpenWebView()

    /**
     * The list and the flag arrive as separate arguments and are exposed together as one Pair.
     */
    fun setEncryptedInputData(userBankCredentials: List<InputData>, encrypted: Boolean)
}
