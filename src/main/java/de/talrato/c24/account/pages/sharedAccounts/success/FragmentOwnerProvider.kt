/*
 * Returns the fragment it was built with, as a zero-argument function that serves as a view-model
 * store owner producer.
 */
package de.talrato.c24.account.pages.sharedAccounts.success

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
