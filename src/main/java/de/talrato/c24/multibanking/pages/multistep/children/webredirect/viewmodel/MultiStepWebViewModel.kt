/*
 * Backs a web step inside the multistep flow by turning back presses and page-load results into
 * one-shot ConsumableValue events that the view observes. The view must call setProcessId before
 * aborting can have any effect. After the user confirms the abort dialog, the process id is used
 * to skip all tasks through UserInputRepository, with the progress bar shown. When a page finishes
 * with INTERNET_DISCONNECTED_ERROR, the view gets a retry listener that re-emits initWebView. Any
 * other result, including no error, shows the content.
 */
package de.talrato.c24.multibanking.pages.multistep.children.webredirect.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.base.data.ProcessTask
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.data.repository.UserInputRepository
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

class MultiStepWebViewModel(
    app: Application,
    private val userInputRepository: UserInputRepository,
    private val multiStepStateRepository: MultiStepStateRepository,
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    /**
     * Stays null until setProcessId runs; while it is null, confirming the abort launches a job
     * that does nothing.
     */
    private var processId: String? = null

    private val mutableGoBackInWebView = MutableLiveData<ConsumableValue<Unit>>()
    val goBackInWebView: LiveData<ConsumableValue<Unit>> = mutableGoBackInWebView

    private val mutableShowAbortConfirmDialog = MutableLiveData<ConsumableValue<Unit>>()
    val showAbortConfirmDialog: LiveData<ConsumableValue<Unit>> = mutableShowAbortConfirmDialog

    private val mutableInitWebView = MutableLiveData<ConsumableValue<Unit>>()
    val initWebView: LiveData<ConsumableValue<Unit>> = mutableInitWebView

    /**
     * The arguments are ignored; the process id arrives through setProcessId instead.
     */
    override fun onCreate(arguments: Bundle) {}

    fun onAbortConfirmClicked() {
        viewModelScope.launchSingleJob {
            processId?.let {
                progressBarVisible = true
                // The same id is passed as both ProcessTask arguments.
                userInputRepository.skipAllTasks(ProcessTask(it, it))
            }
        }
    }

    /**
     * On the web view's first page the view passes false, so the abort dialog shows instead of a
     * back navigation.
     */
    fun onBackPressed(isGoBackInWebViewPossible: Boolean) {
        if (isGoBackInWebViewPossible) {
            mutableGoBackInWebView.setValue(ConsumableValue(Unit))
        } else {
            mutableShowAbortConfirmDialog.setValue(ConsumableValue(Unit))
        }
    }

    fun onPageFinished(error: Int?) {
        error?.let {
            when (error) {
                INTERNET_DISCONNECTED_ERROR -> {
                    // The pair's first element is null here. The retry shows the progress bar and
                    // emits initWebView so the view can load the page again.
                    mutableErrorOnRetryListener.setValue(
                        ConsumableValue(
                            Pair(
                                null,
                                object : OnErrorRetryListener {
                                    override fun onErrorRetry() {
                                        progressBarVisible = true
                                        mutableInitWebView.setValue(ConsumableValue(Unit))
                                    }
                                },
                            ),
                        ),
                    )
                }
                else -> {
                    // Any other non-null code, for example -6, still reveals the content, just as
                    // a null error does.
                    mutableShowContent.setValue(true)
                }
            }
        } ?: mutableShowContent.setValue(true)
    }

    fun setProcessId(processId: String) {
        this.processId = processId
    }

    companion object {
        private const val INTERNET_DISCONNECTED_ERROR = -2
    }
}
