package de.talrato.c24.payment.contact.amount.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.popBackStackTo

class LaunchNavigationRetryAction(
    private val viewModel: ContactAmountViewModel
) : () -> Unit {
    override fun invoke() {
        // launchSingleJob is an extension on the scope, declared by the view model
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob {
                // Same body as LaunchNavigationJobAction. Both pop the back stack through the view
                // model's navController.
                popBackStackTo(viewModel.navController)
            }
        }
    }
}
