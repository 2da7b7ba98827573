package de.talrato.c24.account.pages.goldClub.main.viewmodel

import kotlin.jvm.functions.Function0

/**
 * Fallback for popBackStackToPreviousEntryOrElse that opens the overview through the view model's
 * navigationDelegate.
 */
internal class OverviewNavigationAction(
    private val viewModel: GoldClubMainViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToOverview()
    }
}
