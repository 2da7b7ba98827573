/*
 * Opens the fixed products overview page in a web view titled with the localized products checkbox
 * title, without recording any tracking event.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope

class OpenProductsOverviewAction(private val viewModel: ConsentViewModel2): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.navigateToWebView(
            "https://www.shop.example/popup/produktuebersicht/",
            viewModel.app.getString(R.string.cashback_activation_checkbox_products_title),
            false
        )
    }
}
