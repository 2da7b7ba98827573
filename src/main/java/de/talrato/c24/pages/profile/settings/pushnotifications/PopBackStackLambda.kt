/*
 * Back action that calls popBackStackToPreviousEntryOrElse on the view model's navigation
 * delegate, passing a NavigateBackHandler built on that same view model.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.NavigateBackHandler

internal class PopBackStackLambda(private val fragment: PushNotificationsFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigationDelegate
            .popBackStackToPreviousEntryOrElse(NavigateBackHandler(viewModel))
    }
}
