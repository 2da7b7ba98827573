package de.talrato.c24.kws.c24kwslist.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.kws.c24kwslist.datamanager.ProcessDataManager
import de.talrato.c24.kws.domain.AccountChangeServiceInteractor
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * ProcessListViewModel is the view model for the list of account change processes
 *
 * @property dataManager used for getting data and transforming it for the ui list
 */
class ProcessListViewModel(
    //<editor-fold desc="Injected Properties">
    app: Application,
    // Data
    internal val dataManager: ProcessDataManager,
    // Navigation
    internal val navigationDelegate: AppNavigator,
    internal val kwsNavigationDelegate: KwsNavigator,
    // Use Case
    accountChangeServiceC24KWSUseCase: AccountChangeServiceInteractor,
    //</editor-fold>
) : BasePageViewModel(app) {

    //<editor-fold desc="Tracking">
    override var trackingScreen: String = "accountChangeServiceCheck24WebviewList"

    //</editor-fold>

    //<editor-fold desc="LiveData">
    /**
     * The list items of all account change processes.
     */
    val processes: StateFlow<List<Any>> =
        flow<List<Any>> {
            // Observes the repository while the state flow has subscribers. WhileSubscribed()
            // without a timeout stops collecting as soon as the last subscriber leaves and starts
            // again on the next one. Subscribers see an empty list until the first mapped list
            // arrives, and the collector emits every mapped list into this flow.
            accountChangeServiceC24KWSUseCase
                .c24KwsRepository
                .observeAll()
                .collect(ProcessListCollector(this, this@ProcessListViewModel))
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )
    //</editor-fold>

    // The process list needs no setup on creation
    override fun onCreate(bundle: Bundle) {}

    /** The toolbar close leaves the process list for the overview, as back does when no graph is left. */
    fun onForceClose() = ProcessBackAction(this).invoke()
}
