/*
 * Wraps the ViewModel's onRetryClicked handler as a plain function value the screen can pass on.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions

internal class RefreshAction(
    private val viewModel: SectionsViewModelActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClicked()
    }
}
