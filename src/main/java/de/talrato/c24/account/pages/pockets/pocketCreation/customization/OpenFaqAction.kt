/*
 * Opens the interest FAQ page in a web view when the banner's info icon is tapped.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.view.View
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel

class OpenFaqAction(
    private val viewModel: PocketCustomizationViewModel,
) : (View) -> Unit {
    /**
     * The clicked view is ignored, so any view gives the same result.
     */
    override fun invoke(it: View) {
        viewModel.navigationDelegate.navigateToWebView("https://pocketbank.example/tagesgeldpocket-zinsen-faq", "", false)
    }
}
