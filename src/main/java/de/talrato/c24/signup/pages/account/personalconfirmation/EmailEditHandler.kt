/*
 * Negative callback of the duplicate-email dialog: opens the email step, the same target as the
 * email row's edit button at index 1.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.signup.pages.account.personalconfirmation.enums.ConfirmationField
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

internal class EmailEditHandler(private val viewModel: PersonalConfirmationViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigateToStep(ConfirmationField.Email)
    }
}
