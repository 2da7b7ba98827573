/*
 * Callback that starts checkVideoIdentCoroutine in the view model's scope. It returns at once and
 * does not wait for the check to finish.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.pages.account.videoident.viewmodel.checkVideoIdentCoroutine
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2
import kotlinx.coroutines.launch

internal class RetryVerificationAction(
    private val viewModel: VideoIdentViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.checkVideoIdentCoroutine() }
    }
}
