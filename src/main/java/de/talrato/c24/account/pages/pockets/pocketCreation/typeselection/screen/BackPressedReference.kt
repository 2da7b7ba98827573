/*
 * A () -> Unit that forwards each call to the receiver's onBackPressed, behaving the same as
 * BackPressedAction.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

internal class BackPressedReference(val receiver: TypeSelectionCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
