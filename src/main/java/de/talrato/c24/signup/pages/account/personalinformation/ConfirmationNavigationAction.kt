/*
 * Finds the personal confirmation destination in the fragment's sign-up personal data graph. It
 * returns null when that graph is null or has no such node.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import androidx.navigation.NavDestination
import de.c24.bankapp.R

class ConfirmationNavigationAction(
  private val `$fragment`: AccountPersonalInformationFragment) : () ->
      NavDestination? {
  override fun invoke(): NavDestination? =
      `$fragment`.signUpPersonalDataGraph?.findNode(R.id.accountPersonalConfirmationFragment)
}
