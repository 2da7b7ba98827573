package de.talrato.c24.multibanking.base.data.multistepprocessmanager

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.multibanking.InteractiveSequenceType
import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider
import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.MultiStepIndicator
import de.talrato.c24.multibanking.base.data.MultiStepState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Runs one multistep process at a time and publishes its steps. Also provides the finished flow
 * through OnProcessFinishedProvider, narrowed to non-null.
 */
interface MultiStepProcessManager : OnProcessFinishedProvider {
    val state: MultiStepState

    /**
     * All three callbacks are non-null. A caller with nothing to run must pass an empty lambda.
     */
    fun startProcess(
        multiStepIndicator: MultiStepIndicator,
        onInteractiveSequenceAvailable: () -> Unit,
        onGoUntilInteractiveSequence: () -> Unit,
        onFinished: () -> Unit,
    )

    fun stopProcess()

    val liveMultiStep: MutableLiveData<MultiStep?>

    val isProcessRunning: Boolean

    val liveToggleNetworkErrorSnackbar: MutableLiveData<Boolean>

    /** May be null, unlike [state]. */
    val multiStepIndicator: MultiStepIndicator?

    val liveCloseInteractiveSequence: MutableLiveData<InteractiveSequenceType>

    val liveCloseRedirectWebView: MutableLiveData<Boolean>

    var navigateToImportPage: Boolean

    override fun getOnProcessFinishedFlow(): SharedFlow<ProcessUpdateInfo>
}
