/*
 * Returns the account progress legitimation node from the loading fragment's account graph each
 * time it is called, or null while that graph is null.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.navigation.NavDestination
import de.c24.bankapp.R

internal class AccountGraphDestinationProvider(private val fragment: AccountVideoIdentLoadingFragment) :
    () -> NavDestination? {
    override fun invoke(): NavDestination? =
        fragment.accountGraph?.findNode(R.id.accountProgressInCreationLegitimationFragment)
}
