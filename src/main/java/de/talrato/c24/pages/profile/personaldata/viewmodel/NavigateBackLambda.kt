/*
 * No-argument callback that sends the view model's navigation delegate back to the profile screen.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

class NavigateBackLambda(
    private val viewModel: PersonalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToProfile()
    }
}
