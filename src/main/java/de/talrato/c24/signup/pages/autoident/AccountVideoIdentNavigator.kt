/*
 * Looks up the account video-ident destination in the fragment's account graph, and yields null
 * when that graph is null.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.navigation.NavDestination
import de.c24.bankapp.R

class AccountVideoIdentNavigator(
	private val fragment: AutoIdentLoadingFragment
) : () -> NavDestination? {
	override fun invoke(): NavDestination? {
		return fragment.accountGraph?.findNode(R.id.accountVideoIdentFragment)
	}
}
