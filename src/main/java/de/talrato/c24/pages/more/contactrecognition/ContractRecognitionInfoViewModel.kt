/*
 * View model for the contract-recognition info page. onCreate fills the button text and two page
 * layouts, and the next button starts the recurring-transaction job with no type. Loading state
 * and events merge the base flows with those of the recurring-transaction navigator, so the page
 * reflects that navigator's progress and receives its events too.
 */
package de.talrato.c24.pages.more.contactrecognition

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combinedFlow
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class ContractRecognitionInfoViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    private val recurringTransactionUseCase: RecurringTransactionsNavigator,
    kontoManagerRepository: KontoManagerRepository,
) : BaseInfoViewModel(app, navigationDelegate, kontoManagerRepository, recurringTransactionUseCase) {
    override fun onNextClicked() {
        // The wrapping job only starts a further launch through launchRecurringTransaction with a
        // null type.
        viewModelScope.launchSingleJob {
            launchRecurringTransaction(null)
        }
    }

    override fun onCreate(bundle: Bundle) {
        loadingLiveData.value = false
        buttonText.value =
            app.getString(R.string.fragment_contract_recognition_info_next_button_text)
        layouts.value = listOf(
            R.layout.page_contract_recognition_info_first,
            R.layout.page_contract_recognition_info_second
        )

    }

    /**
     * Built eagerly at construction from the base flag and the navigator's loading flow, and reads
     * false until the combined flow first emits.
     */
    override val loadingState: StateFlow<Boolean> = combinedFlow(_loadingState, recurringTransactionUseCase.loading).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    /**
     * Each access builds a new merged Flow, so a collector gets both base and navigator events.
     */
    override val events: Flow<Any> get() = merge(_events, recurringTransactionUseCase.events)
}
