package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.pages.account.videoident.viewmodel.EmitFalseCoroutine
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import kotlinx.coroutines.launch

/**
 * Navigation callback of the banner sheet; launches EmitFalseCoroutine in the view model's scope.
 */
internal class NotAvailableNavigationAction(
    private val viewModel: VideoIdentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = EmitFalseCoroutine(viewModel, null))
    }
}
