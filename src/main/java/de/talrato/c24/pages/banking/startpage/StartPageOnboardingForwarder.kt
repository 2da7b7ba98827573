/*
 * Relays onboarding entity add and remove events to the start page view model, reading
 * fragment.viewModel at each call rather than holding it.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.pages.banking.startpage.delegates.EntityListener

class StartPageOnboardingForwarder(private val fragment: StartPageFragment) : EntityListener {
    override fun onEntityAdded(type: StartPageOnboardingEntityType) {
        fragment.viewModel.onEntityAdded(type)
    }

    override fun onEntityRemoved(type: StartPageOnboardingEntityType) {
        fragment.viewModel.onEntityRemoved(type)
    }
}
