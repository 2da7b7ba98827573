/*
 * Returns the fragment it was built with; the not-found page uses it as its view-model store owner
 * producer.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationNotFound

import androidx.fragment.app.Fragment

internal class FragmentProvider(val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
