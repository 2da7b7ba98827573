package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.signup.pages.account.util.AccountFlowStep

internal suspend fun PersonalDataViewModel.navigateAccountSignUp() {
    // if user is a lead, use shortened sign up flow. otherwise, try the sign up step
    // and fall back to the regular sign up email
    val isNavigatedIntoShortenedSignUp = userRepository.refreshUser()?.lead?.let {
        // A user with lead data always goes to the shortened signup. The step helper is then
        // skipped, because let yields true.
        leadNavigationHelper.navigationDelegate.navigateToShortenedSignUpLoading()
        true
    } ?: leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.AccountProgress)

    // A false result from the step helper falls back to the regular email signup.
    if (!isNavigatedIntoShortenedSignUp) {
        NavigationUtils.navigateToSignUpEmail(
            navigationDelegate = navigationDelegate,
            entryPoint = AccountSignUpEntryPoint.Regular
        )
    }
}
