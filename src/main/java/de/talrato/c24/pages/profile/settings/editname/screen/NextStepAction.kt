/*
 * Zero-argument callback that calls onSubmitClicked on the held actions object each time it is
 * invoked.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

class NextStepAction(private val viewModel: EditNameScreenActions) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.onSubmitClicked()
}
