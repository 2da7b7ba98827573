/*
 * Adapts a TypeSelectionCallbacks to a plain () -> Unit, so each invocation forwards to
 * onBackPressed.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

internal class BackPressedAction(val viewModel: TypeSelectionCallbacks) : () -> Unit {
    override operator fun invoke() {
        viewModel.onBackPressed()
    }
}
