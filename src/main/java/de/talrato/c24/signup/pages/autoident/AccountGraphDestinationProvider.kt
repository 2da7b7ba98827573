/*
 * Looks up the auto-ident loading destination in the fragment's account graph and serves as a lazy
 * initializer.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.navigation.NavDestination

import de.c24.bankapp.R

internal class AccountGraphDestinationProvider(
    private val fragment: AutoIdentFragment,
) : Function0<NavDestination?> by {
    fragment.accountGraph?.findNode(R.id.autoIdentLoadingFragment)
}
