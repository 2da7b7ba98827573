/*
 * Runs as a suspend function of a coroutine scope: it lets the editor view model do its
 * pre-navigation work first, then pops the back stack through that model's navigator.
 */
package de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.CoroutineScope

class OnLoadedNavigationAction(
    private val viewModel: PlannedTransactionEditorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onBeforeNavigation()
        NavigationUtils2.popBackStackTo(
            viewModel.navigationDelegate
        )
    }
}
