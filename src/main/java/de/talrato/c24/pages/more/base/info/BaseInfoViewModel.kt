/*
 * Shared base view model for the info pages. Subclasses fill the text and layout LiveData in
 * onCreate and implement onNextClicked, while the fragment observes loadingState, events and
 * commands. Loading recurring transactions and switching on contract recognition both go through
 * the optional repository and useCase, so a missing one turns that path into a no-op. Subclasses
 * may replace loadingState and events with combined versions that also reflect their own use
 * cases.
 */
package de.talrato.c24.pages.more.base.info

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseInfoViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    val repository: KontoManagerRepository? = null,
    val useCase: RecurringTransactionsNavigator? = null
) : BasePageViewModel(app) {


    val loadingLiveData = MutableLiveData<Boolean>()
    val buttonText = MutableLiveData<String>()
    val layouts = MutableLiveData<List<Int>>()
    /**
     * Starts false. Subclasses that override loadingState combine it with a use-case flag rather
     * than expose it alone.
     */
    protected open val _loadingState = MutableStateFlow<Boolean>(false)
    open val loadingState : StateFlow<Boolean> get() = _loadingState
    /**
     * Has no replay, so an event emitted while nothing collects is dropped.
     */
    open val _events = MutableSharedFlow<Any>()
    open val events: Flow<Any> get() = _events
    val subButtonText = MutableLiveData<String>()
    val commands = MutableSharedFlow<DialogData>()


    override fun onCreate(bundle: Bundle) {
        // Both subclasses here override onCreate without calling super and set this flag
        // themselves.
        loadingLiveData.value = false
    }

    abstract fun onNextClicked()

    open fun onCheckLoanClicked() = Unit
    open fun onMyContractsClicked() = Unit

    fun launchRecurringTransaction(type: RecurringTransactionType?) {
        // A null type is passed on unchanged; the actual work happens in recurringActivationJob.
        viewModelScope.launchSingleJob { recurringActivationJob(type) }
    }

    /** The navigator the info fragment and its actions use; subclasses keep their own navigationDelegate. */
    val navigation: AppNavigator = navigationDelegate

    /**
     * Confirm action of the activation dialog: turns contract recognition on, keeping the other
     * capabilities as they are, then loads the recurring transactions.
     */
    suspend fun activateContractsRecognition() {
        // Without a repository, nothing is posted and nothing is loaded.
        val kontoManager = repository ?: return
        kontoManager.postCapabilities(
            kontomanager = kontoManager.hasKontomanager(),
            contractIdentification = true,
            multiBanking = kontoManager.hasMultiBanking(),
            latestTermsOfConditionsAccepted = null,
            extendedContractIdentification = kontoManager.isExtendedContractIdentification()
        )
        // Runs only after postCapabilities returns, and is skipped when useCase is null.
        useCase?.loadRecurringTransactions(null)
    }

}
