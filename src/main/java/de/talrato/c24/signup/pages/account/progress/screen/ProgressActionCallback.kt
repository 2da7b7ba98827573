/*
 * Adapts a ProgressActions instance into a no-argument function that calls its onCancel.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions

internal class ProgressActionCallback(private val viewModel: ProgressActions) : () -> Unit{
    override fun invoke() {
        viewModel.onCancel()
    }

}
