/*
 * Asks the repository for the SCA status of the reference, then navigates to the overview.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

internal suspend fun FinapiOverviewViewModel.fetchScaStatusAndNavigateToOverview() {
    repository.fetchScaStatus(reference)
    navigationDelegate.navigateToOverview()
}
