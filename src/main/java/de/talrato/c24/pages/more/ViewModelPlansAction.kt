package de.talrato.c24.pages.more

import androidx.compose.ui.unit.A
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.SalarySplitCoroutine

/**
 * Retry action of the error dialog; each call starts SalarySplitCoroutine through launchSingleJob.
 */
class ViewModelPlansAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            A.K(viewModel).launchSingleJob(block = SalarySplitCoroutine(viewModel, null))
        }
    }
}
