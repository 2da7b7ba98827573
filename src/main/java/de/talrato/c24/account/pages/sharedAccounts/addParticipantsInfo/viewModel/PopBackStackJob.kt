/*
 * Pops the back stack, with navigateBackToOverview(null) passed as the fallback lambda.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel

internal suspend fun AddParticipantsInfoViewModel.popBackStackJob() {
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToOverview(null)
    }
}
