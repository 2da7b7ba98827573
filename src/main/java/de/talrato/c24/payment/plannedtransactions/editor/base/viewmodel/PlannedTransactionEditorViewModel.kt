/*
 * Base for planned transaction editor view models: it exposes loading, error, result and enabled
 * state as live data for the page, and routes navigation through the injected AppNavigator.
 * Subclasses supply onBeforeNavigation, which OnLoadedNavigationAction calls before popping the
 * back stack, and onPageClosed.
 */
package de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.LoadingStateOwner

abstract class PlannedTransactionEditorViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    navigationGraphHelper: LoadingStateOwner
) : BasePageViewModel(app) {

    val savedStateHandle: LiveData<Boolean> =
        navigationGraphHelper.getLoadingLiveData()

    val loadingEvent = MutableLiveData<Boolean?>()

    val errorEvent = MutableLiveData<String?>()

    val resultEvent = MutableLiveData<String?>()

    val isEnabled = MutableLiveData(true)

    open fun launchNavigateToOverview() {
        // Runs in viewModelScope, so the navigation call is cancelled if the view model is cleared
        // before it completes.
        launchSingleJob(viewModelScope) {
            navigationDelegate.navigateToOverview()
        }
    }

    abstract fun onBeforeNavigation()

    abstract fun onPageClosed()
}
