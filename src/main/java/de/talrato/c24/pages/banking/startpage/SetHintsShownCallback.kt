/*
 * Dialog callback that only reports notifications as visible to the view model and leaves any
 * stored hint untouched.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

class SetHintsShownCallback(private val viewModel: StartPageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNotificationsVisibilityChanged(true)
    }
}
