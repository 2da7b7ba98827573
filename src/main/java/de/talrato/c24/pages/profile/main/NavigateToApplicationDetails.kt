package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel

/**
 * Opens the application details of this fragment through the view model's navigation delegate.
 */
internal fun ProfileFragment.navigateToApplicationDetailsAction(
    viewModel: ProfileOverviewViewModel
): suspend (Unit) -> Unit = {
    viewModel.navigationDelegate.navigateToApplicationDetails(this)
}
