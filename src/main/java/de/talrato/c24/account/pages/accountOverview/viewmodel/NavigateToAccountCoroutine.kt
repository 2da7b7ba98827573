/*
 * Opens the help center contact bottom sheet with the LoggedInOrSecurity entry point;
 * NavigateToAccountCoroutine adapts that suspend call into a block taking a CoroutineScope,
 * ignoring both the scope and its continuation argument.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint

suspend fun AccountOverviewViewModel.showContactHelpCenter() {
    helpCenterNavigationHelper.showContactBottomSheet(entryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity)
}

/**
 * Runs [showContactHelpCenter] as the block of a launched job.
 */
internal class NavigateToAccountCoroutine(
    private val viewModel: AccountOverviewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showContactHelpCenter()
    }
}
