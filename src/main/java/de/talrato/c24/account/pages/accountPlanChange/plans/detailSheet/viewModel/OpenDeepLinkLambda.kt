/*
 * Turns the URL string into a Uri and hands it, with the view model's app and a true flag, to its
 * deep link handler.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.viewModel

import android.net.Uri

class OpenDeepLinkLambda(
    private val viewModel: AccountPlanDetailSheetViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        val activity = viewModel.app
        val deepLinkUri: Uri = Uri.parse(url)
        viewModel.deepLinkHandler.handleDeepLink(activity, deepLinkUri, true)
    }
}
