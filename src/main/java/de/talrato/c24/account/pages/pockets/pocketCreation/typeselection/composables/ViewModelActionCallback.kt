/*
 * Function object that calls onDismiss on the given TypeSelectionCallbacks when invoked, so it can
 * be passed wherever a () -> Unit handler is expected.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

private class ViewModelActionCallback(
    private val viewModel: TypeSelectionCallbacks
) : () -> Unit {
    override fun invoke() = viewModel.onDismiss()
}
