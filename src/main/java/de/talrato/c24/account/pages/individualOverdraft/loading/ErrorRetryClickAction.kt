/*
 * Click handler for the error view that starts the loading again by handing a
 * RetryLoadingCoroutine, built from the fragment's view model, to launchSingleJob on that view
 * model's scope.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.RetryLoadingCoroutine

internal class ErrorRetryClickAction(
    private val frag: IndividualOverdraftScoringLoadingFragment
) : (View) -> Unit {
    /**
     * The clicked view is ignored; only the fragment's view model is used.
     */
    override fun invoke(view: View) {
        with(frag.viewModel) {
            viewModelScope.launchSingleJob(
                block = RetryLoadingCoroutine(this, null)
            )
        }
    }
}
