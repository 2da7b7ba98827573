/*
 * Invoking it calls `navigateToOnboarding` on the view model's `navigationDelegate`, the same call
 * the back action makes.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

/**
 * Navigates back to the onboarding.
 */
internal class NavigateToOnboardingOnDismissAction(
    private val viewModel: PhoneNumberInputViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToOnboarding()
    }
}
