/*
 * Back-press callback that asks the fragment's view model to navigate back with the fragment's own
 * navigator.
 */
package de.talrato.c24.investmentoffering.pages.videoident

class BackPressHandler(
    private val fragment: VideoIdentNotAvailableFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigateBack(fragment.navigationDelegate)
    }
}
