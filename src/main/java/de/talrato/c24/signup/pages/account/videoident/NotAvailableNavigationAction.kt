/*
 * Callback that launches emitFalseCoroutine in the view model's scope. The work is tied to the
 * view model's lifetime and is cancelled when the view model is cleared.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.pages.account.videoident.viewmodel.emitFalseCoroutine
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2
import kotlinx.coroutines.launch

internal class NotAvailableNavigationAction(
    private val viewModel: VideoIdentViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.emitFalseCoroutine() }
    }
}
