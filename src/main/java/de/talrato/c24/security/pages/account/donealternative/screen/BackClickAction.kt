/*
 * Wraps DoneAlternativeActions as a plain function object whose every call runs onBackClicked.
 */
package de.talrato.c24.security.pages.account.donealternative.screen

import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeActions

class BackClickAction(
    private val viewModel: DoneAlternativeActions,
) : () -> Unit {
    override fun invoke() { viewModel.onBackClicked() }
}
