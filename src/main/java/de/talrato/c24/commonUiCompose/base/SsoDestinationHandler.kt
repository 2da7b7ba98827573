/*
 * Handles a one-time event by asking the fragment's view model to navigate to SSO, passing the
 * current navigation destination id.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.navigation.fragment.findNavController
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel

class SsoDestinationHandler(
    private val fragment: SsoFragment<*>,
) : (ConsumableValue<Unit>) -> Unit
{
    override fun invoke(event: ConsumableValue<Unit>) {
        if (!event.hasBeenHandled) {
            // The event is marked handled before navigating, so delivering it again does nothing;
            // if there is no current destination, only an error is logged.
            event.hasBeenHandled = true
            fragment.findNavController().currentDestination
                ?.id
                ?.let { destinationId ->
                    fragment.viewModel.navigateToSso(destinationId)
                } ?: fragment.logError("[SSORequiredFragment] Current Destination is null")
        }
    }
}
