/*
 * Leaves the consent flow by popping the back stack to the cashback onboarding destination, with
 * true as the second argument.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R

internal class NavigateToOnboardingAction(
    private val fragment: CashbackConsentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigationDelegate.popBackStackTo(
            R.id.cashbackOnboardingFragment,
            true
        )
    }
}
