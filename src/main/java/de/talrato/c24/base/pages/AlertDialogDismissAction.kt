/*
 * On dismissal, resets the local settings repository, runs a CacheRefresher for the view model as
 * a coroutine in its viewModelScope, then closes the fragment's alert dialog if one is shown.
 */
package de.talrato.c24.base.pages

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlertDialogDismissAction(private val viewModel: PageViewModel, private val fragment: BaseMainTabPage<*, *>) :
    () -> Unit {

    override fun invoke() {
        viewModel.localSettingsRepository.reset()
        viewModel.viewModelScope.launch { CacheRefresher(viewModel)() }
        fragment.alertDialog?.dismiss()
    }
}
