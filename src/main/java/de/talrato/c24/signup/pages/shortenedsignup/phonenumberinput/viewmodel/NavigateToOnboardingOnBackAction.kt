/*
 * A function object that, when invoked, calls `navigateToOnboarding` on the view model's
 * `navigationDelegate` and keeps no other state.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

/**
 * Navigates to the onboarding.
 */
internal class NavigateToOnboardingOnBackAction(
    private val viewModel: PhoneNumberInputViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToOnboarding()
    }
}
