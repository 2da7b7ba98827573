package de.talrato.c24.pages.more

import androidx.compose.ui.unit.A
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.NavigateDefaultCoroutine

/**
 * Load action of the more-information dialog; each call starts NavigateDefaultCoroutine through
 * launchSingleJob.
 */
class ViewModelLoadAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            A.K(viewModel).launchSingleJob(block = NavigateDefaultCoroutine(viewModel, null))
        }
    }
}
