/*
 * Wraps the ViewModel's back-press handler as a plain function the screen can call.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions

internal class BackPressedAction(
    private val viewModel: SectionsViewModelActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
