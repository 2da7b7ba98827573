/*
 * Positive callback of the duplicate-email dialog: starts refresh in the view model's scope
 * through launchSingleJob, the same launcher initUI uses for saving.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

internal class ViewModelRetryHandler(private val viewModel: PersonalConfirmationViewModel) : Function0<Unit> {
    override fun invoke() {
        with(viewModel) {
            viewModelScope.launchSingleJob { refresh() }
        }
    }
}
