/*
 * When invoked, pops the back stack through the navigation delegate of the intro fragment's
 * viewModel. The viewModel is read at call time, not at construction.
 */
package de.talrato.c24.investmentoffering.pages.videoident


internal class IntroDismissAction(private val fragment: VideoIdentIntroFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.investmentNavigationDelegate.popBackStack()
    }
}
