package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.pages.account.videoident.viewmodel.CheckVideoIdentCoroutine
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import kotlinx.coroutines.launch

/**
 * Not-read dialog button: launches the same CheckVideoIdentCoroutine in the view model's scope.
 */
internal class RetryVerificationAction(
    private val viewModel: VideoIdentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = CheckVideoIdentCoroutine(viewModel, null))
    }
}
